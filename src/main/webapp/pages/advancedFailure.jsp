<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Not registered</title></head>
<body>
<h1>Not registered</h1>
<p>These PMIDs could not be registered:</p>
<ul>
<logic:iterate id="element" name="failure">
  <li>${element.pmid}</li>
</logic:iterate>
</ul>
</body>
</html>
