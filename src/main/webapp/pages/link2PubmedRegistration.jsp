<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%-- opened from a record's page with link_resource_id_from and link_type_from: the new record is linked to it --%>
<% String link = "<input type=\"hidden\" name=\"link_resource_id_from\" value=\"" + Integer.parseInt(request.getParameter("link_resource_id_from"))
		+ "\"><input type=\"hidden\" name=\"link_type_from\" value=\"" + Integer.parseInt(request.getParameter("link_type_from")) + "\">"; %>
<html>
<head><title>PubMed registration with a link</title></head>
<body>
<h1>PubMed registration with a link</h1>
<h2>By hand</h2>
<form action="${pageContext.request.contextPath}/link2PubmedRegister.do" method="post" enctype="multipart/form-data">
<%= link %>
<%@ include file="manualForm.jspf" %>
</form>
<h2>By PMID</h2>
<form action="${pageContext.request.contextPath}/link2PubmedRegister.do" method="post">
<%= link %>
  <input type="hidden" name="code" value="">
  PMID <input name="pmid">
  <button type="submit" name="action" value="autoRegist">Fetch and register</button>
</form>
</body>
</html>
