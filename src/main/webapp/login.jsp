<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Log in</title></head>
<body>
<h1>Log in</h1>
<form action="${pageContext.request.contextPath}/login.do" method="post">
  Logon ID <input name="logonID"><br>
  Password <input type="password" name="password"><br>
  <input type="submit" value="Log in">
</form>
</body>
</html>
