<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Confirm the registration</title></head>
<body>
<h1>Confirm the registration</h1>
<table>
<tr><th>PMID</th><td>${result.pmid}</td></tr>
<tr><th>Title</th><td><bean:write name="result" property="title"/></td></tr>
<tr><th>Author</th><td><bean:write name="result" property="author"/></td></tr>
<tr><th>Journal</th><td><bean:write name="result" property="journal"/></td></tr>
<tr><th>Year</th><td>${result.year} <bean:write name="result" property="date"/></td></tr>
<tr><th>Volume (issue)</th><td><bean:write name="result" property="volume"/> (<bean:write name="result" property="issue"/>)</td></tr>
<tr><th>Pages</th><td><bean:write name="result" property="firstPage"/>-<bean:write name="result" property="lastPage"/></td></tr>
<tr><th>Abstract</th><td><bean:write name="result" property="article"/></td></tr>
<tr><th>Comment</th><td><bean:write name="result" property="comment"/></td></tr>
</table>
<logic:present name="link">
<form action="${pageContext.request.contextPath}/link2PubmedRegister.do" method="post">
  <input type="hidden" name="link_resource_id_from" value="${link.resource_id_from}">
  <input type="hidden" name="link_type_from" value="${link.type_from}">
</logic:present>
<logic:notPresent name="link">
<form action="${pageContext.request.contextPath}/pubmedRegistration.do" method="post">
</logic:notPresent>
  <input type="hidden" name="handler" value="${pubmedRegistrationForm.handler}">
  <input type="hidden" name="journal" value="<bean:write name="result" property="journal"/>">
  <input type="hidden" name="code" value="execute">
  <input type="submit" name="action" value="登録">
</form>
</body>
</html>
