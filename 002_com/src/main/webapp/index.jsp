<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://www.quarenia.com/asf/taglib" prefix="asf" %>
<% request.setAttribute("documento", "Texto a firmar"); %>
<html>
<head><title>WebSigner <asf:getVersion/></title></head>
<body>
<form name="f">
  <select name="formats"></select> <select name="hashes"></select>
  <input type="hidden" name="signature"/> <input type="hidden" name="result"/>
</form>
<script>
<asf:wrapFunctionWithFireFox3SyncCheck wrapperFunctionName="loadLists" wrappedFunctionName="fillLists"/>
function fillLists() {
<asf:loadFormats toField="text:document.f.formats" type="text:all"/>
<asf:loadHashAlgorithms toField="text:document.f.hashes"/>
}
<asf:loadCertificatesByIssuerAndSn issuerField="text:issuers" snField="text:serials"/>
</script>
<asf:certificateSelectByIndex subjectField="text:certs" forApp="text:APP1" forOp="text:FIRMA" filter="text:true"/>
<script>
function firmar() {
<asf:initWS onlyWithPrivateKey="text:ST_ALL_KEY">
<asf:sign certBy="text:index" index="text:0" signatureFormat="text:MT_XADES" signatureType="text:first"
          dataFormat="text:text" hashAlgorithm="js:HASH_SHA1" dataToSign="attr:documento" toField="text:document.f.signature.value">
  <asf:xmlParameters envelopeType="text:Enveloping" signerRole="text:Firmante"/>
</asf:sign>
<asf:verify signatureFormat="text:MT_XADES" dataFormat="text:text" dataToVerify="js:document.f.signature.value" toField="text:document.f.result.value"/>
</asf:initWS>
}
</script>
</body>
</html>
