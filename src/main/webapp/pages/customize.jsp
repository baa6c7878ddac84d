<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>PubMed display</title></head>
<body>
<h1>PubMed display</h1>
<h2>Result list</h2>
<ul>
<logic:iterate id="term" name="delegate" property="pubmedDisplay.resultList" scope="session">
  <li><bean:write name="term"/></li>
</logic:iterate>
</ul>
<h2>Register page</h2>
<ul>
<logic:iterate id="term" name="delegate" property="pubmedDisplay.registerList" scope="session">
  <li><bean:write name="term"/></li>
</logic:iterate>
</ul>
<p>Shown in the menu: <bean:write name="delegate" property="pubmedDisplay.displayMode" scope="session"/></p>
</body>
</html>
