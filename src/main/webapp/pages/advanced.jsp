<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>PubMed documents</title></head>
<body>
<h1>PubMed documents</h1>
<p>Each PDF is named by its PMID, as 12345678.pdf: its record is fetched from PubMed and registered with it.</p>
<form action="${pageContext.request.contextPath}/pubmedAdvancedRegister.do" method="post" enctype="multipart/form-data">
<% for (int i = 0; i < 5; i++) { %>
  <input type="file" name="document_file[<%= i %>]"><br>
<% } %>
  <input type="submit" name="action" value="登録">
</form>
</body>
</html>
