<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>PubMed registration</title></head>
<body>
<h1>PubMed registration</h1>
<h2>By hand</h2>
<form action="${pageContext.request.contextPath}/pubmedRegistration.do" method="post" enctype="multipart/form-data">
<%@ include file="manualForm.jspf" %>
</form>
<h2>From a file</h2>
<form action="${pageContext.request.contextPath}/pubmedRegistration.do" method="post" enctype="multipart/form-data">
  <input type="hidden" name="journal" value="">
  <input type="file" name="file">
  <select name="fileType"><option value="1">PubMed XML</option><option value="2">MEDLINE</option></select>
  <input type="submit" name="action" value="アップロード">
</form>
<h2>By PMID</h2>
<form action="${pageContext.request.contextPath}/pubmedRegistration.do" method="post">
  <input type="hidden" name="journal" value="">
  PMID <input name="pmid">
  <button type="submit" name="action" value="autoRegist">Fetch and register</button>
</form>
<form action="${pageContext.request.contextPath}/pubmedRegistration.do" method="post">
  <input type="hidden" name="journal" value="">
  <button type="submit" name="action" value="advanced">Several documents</button>
  <button type="submit" name="action" value="customize">Customize the display</button>
</form>
</body>
</html>
