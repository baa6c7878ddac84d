<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Registered</title></head>
<body>
<h1>Registered</h1>
<p>The record was registered as journal <bean:write name="journal_id"/>.</p>
<logic:present name="reload">
<script>if (window.opener) window.opener.location.search = '?<bean:write name="reload" filter="false"/>';</script>
</logic:present>
<p><a href="${pageContext.request.contextPath}/pages/pubmedRegistration.jsp">Register another</a></p>
</body>
</html>
