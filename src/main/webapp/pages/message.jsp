<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%
	java.util.Map messages = new java.util.HashMap();
	messages.put("login", "The logon ID or the password is wrong.");
	messages.put("licence", "There is no valid licence key: the program cannot be used.");
	messages.put("timeout", "The session has expired. Please log in again.");
	messages.put("register", "The PubMed records were registered.");
	messages.put("samePMID", "A record with this PMID is registered already.");
	messages.put("autoFailure", "No PubMed record could be fetched for this PMID.");
	messages.put("accessDenied", "Only an administrator may customize the display.");
	messages.put("failure", "The registration failed.");
	Object message = messages.get(request.getParameter("m"));
%>
<html>
<head><title>Message</title></head>
<body>
<p><%= message == null ? "" : message %></p>
<p><a href="<%= request.getContextPath() %>/login.jsp">Log in</a></p>
</body>
</html>
