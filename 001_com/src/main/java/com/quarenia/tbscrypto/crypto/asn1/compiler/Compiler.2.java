package com.quarenia.tbscrypto.crypto.asn1.compiler;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AcceptableResponses;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AuditIdentity;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.CrlID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Extensions;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralizedTime;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GralExtension;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Nonce;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.ServiceLocator;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.SubjectPublicKeyInfo;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.V3Extension;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.ParFechas;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.ParNames;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.Parameters;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.Signature;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.SubID;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.CertID;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbscrypto.crypto.asn1.x509.RevokedCertificate;
import com.quarenia.tbscrypto.crypto.asn1.x509.X509CRL;
import com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.Date;
import java.util.Vector;

public class Compiler implements CompilerConstants {

    private static Log log = Util.getLog(Compiler.compilerClass == null ? (Compiler.compilerClass = classForName("com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler")) : Compiler.compilerClass);

    private StringBuffer oidBuffer = new StringBuffer("1.2.840.");

    private StringBuffer currentOid;

    private byte[] contentBytes = null;

    private int bytesConsumed = 0;

    // Remaining length, reduced by each CertID that is parsed
    private int offset = 0;

    private String extensionOid;


    public static boolean[] firstSet03;

    public static boolean[] firstSet05;

    public static boolean[] firstSet06;

    private int tokenPosition;

    private int[] errorPositions = new int[175];

    public static Class compilerClass;

    public static boolean[] explicitVersionTags;

    public static boolean[] firstSet08;

    public static boolean[] firstSet09;

    public static boolean[] firstSet10;

    public static boolean[] extensionsTags;

    public static boolean[] crlVersionTags;

    public static boolean[] nextUpdateTags;

    public static boolean[] crlExtensionsTags;

    public static boolean[] dhSeedTags;

    public static boolean[] validationParamsTags;

    public static boolean[] certificatesTags;

    public static boolean[] certsPresentTags;

    public static boolean[] criticalTags;

    public static boolean[] acceptableResponsesTags;

    public static boolean[] extensionValueTags;

    public static boolean[] extensionOidTags;

    public static boolean[] extensionFirstSet;

    public static boolean[] firstHolderDigest;

    public static boolean[] firstSetB;

    public static boolean[] firstOtherSet;

    public static boolean[] firstSetCheckOptional;

    public static boolean[] distPointListFirstSet;

    // Base-128 sub-identifier: the high bit of each byte marks that more bytes follow
    public SubID SubID() throws ParseError {
        SubID sI = new SubID();
        char c;
        do {
            Token t = getNextToken();
            sI.SID <<= 7;
            c = t.image.charAt(0);
            sI.SID |= (c & 0x7f);
            sI.longitud++;
        } while ((c & 0x80) != 0);
        return sI;
    }

    final public String GeneralString() throws ParseError {
 byte[] aux = null;
        consumeToken(12);
        int tam = longitud();
        readBytes(tam);
        aux = contentBytes;
        if(aux != null) {
            return Util.toASCIIString(aux);
        } else {
            return new String("");
        }
    }

    final public String IA5String() throws ParseError {
 byte[] aux = null;
        consumeToken(13);
        int tam = longitud();
        readBytes(tam);
        aux = contentBytes;
        if(aux != null) {
            return Util.toASCIIString(aux);
        } else {
            return new String("");
        }
    }

    final public String VisibleString() throws ParseError {
 byte[] aux = null;
        consumeToken(20);
        int tam = longitud();
        readBytes(tam);
        aux = contentBytes;
        if(aux != null) {
            return Util.toASCIIString(aux);
        } else {
            return new String("");
        }
    }

    final public String TeletexString() throws ParseError {
 byte[] aux = null;
        consumeToken(16);
        int tam = longitud();
        readBytes(tam);
        aux = contentBytes;
        if(aux != null) {
            return Util.toASCIIString(aux);
        } else {
            return new String("");
        }
    }

    final public String PrintableString() throws ParseError {
 byte[] aux = null;
        consumeToken(14);
        int tam = longitud();
        readBytes(tam);
        aux = contentBytes;
        if(aux != null) {
            return Util.toASCIIString(aux);
        } else {
            return new String("");
        }
    }

    final public String UniversalString() throws ParseError {
        consumeToken(15);
        int tam = longitud();
        readBytes(tam);
        byte[] bytes = contentBytes;
        if(bytes != null) {
            if(bytes.length % 4 != 0) {
                throw new ParseError();
            }
            // Each character takes four bytes, most significant first
            StringBuffer out = new StringBuffer();
            for(int i = 0; i < bytes.length; i += 4) {
                int caracter = 0;
                for(int j = 0; j < 4; j++) {
                    caracter = (caracter << 8) | (bytes[i + j] & 0xFF);
                }
                out.append((char) caracter);
            }
            return out.toString();
        } else {
            return new String("");
        }
    }

    final public String UTF8String() throws ParseError {
 byte[] aux = null;
        consumeToken(17);
        int tam = longitud();
        readBytes(tam);
        aux = contentBytes;

        try {
            if(aux!=null) {
                return Util.getStringFromUTF8Encoding(aux);
            } else {
                return new String("");
            }
        } catch(Exception ex) {
            log.writeTrace(10, "Exception: " + TBSException.getStackTrace(ex));
            return Util.toASCIIString(aux);
        }
    }

    final public String BMPString() throws ParseError {
 byte[] aux = null;
        consumeToken(18);
        int tam = longitud();
        readBytes(tam);
        aux = contentBytes;

        try {
            if(aux != null)
                return new String(aux, "UnicodeBig");
            else return new String("");
        } catch(UnsupportedEncodingException ex) {
            return Util.decodificaBMP(aux);
        }
    }

    final public int oct_string() throws ParseError {
        consumeToken(7);
        int tam = longitud();
        return tam;
    }

    final public int sequence() throws ParseError {
        consumeToken(10);
        int tam = longitud();
        return tam;
    }

    final public int set() throws ParseError {
        consumeToken(11);
        int tam = longitud();
        return tam;
    }

    final public SubjectPublicKeyInfo SubjectPublicKeyInfo() throws ParseError {
 AlgorithmID algID;
        BitStream spk = new BitStream();
        SubjectPublicKeyInfo SubPublicKeyInfo = null;
        sequence();
        algID = AlgorithmIdentifier();
        spk = bit_string();
        SubPublicKeyInfo = new SubjectPublicKeyInfo(algID, spk);
        return SubPublicKeyInfo;
    }

    final public Date Time() throws ParseError {
 GeneralizedTime gtime = null;
        Date dateResult = null;
        if(firstSet06[getToken(1).kind]) {
            dateResult = UTCTime();
        } else {
            errorPositions[5] = tokenPosition;
            if(firstSet05[getToken(1).kind]) {
                gtime = GeneralizedTime();
            } else {
                errorPositions[4] = tokenPosition;
                consumeToken(-1);
                throw new ParseError();
            }
        }
        if(gtime != null)
            return gtime.getDate();
        else
            return dateResult;
    }

    final public ParFechas Validity() throws ParseError {
 ParFechas fechas = new ParFechas();
        sequence();
        Date fecha1 = null, fecha2 = null;
        fecha1 = Time();
        fecha2 = Time();
        fechas.notBefore = fecha1;
        fechas.notAfter  = fecha2;
        return fechas;
    }


    // Skips the leading certificate fields and returns the remaining content wrapped in a new SEQUENCE
    final public byte[] DERSUBJECT() throws ParseError {
        sequence();
        sequence();
        if(explicitVersionTags[getToken(1).kind]) {
            consumeToken(23);
            longitud();
            entero();
        } else {
            errorPositions[6] = tokenPosition;
        }
        entero();
        AlgorithmIdentifier();
        Name();
        Validity();
        int tam = sequence();
        readBytes(tam);
        byte[] subjectSEQEncoded = contentBytes;
        BAOSInvertido SUBJECTS = new BAOSInvertido();

        try {
            SUBJECTS.write(subjectSEQEncoded);
            int longitud = SUBJECTS.size();
            DerCoder.encodeSEQ(longitud, SUBJECTS);
            byte[] resultado = SUBJECTS.toByteArray();
            return resultado;
        } catch(Exception ex) {
            log.writeTrace(10, "ERROR: En DERSUBJECT: " + TBSException.getStackTrace(ex));
            return null;
        }
    }

    final public X509Certificate TBSCertificate() throws ParseError {
 AlgorithmID algID;
        X509Certificate tbscertificado;
        BigInteger VersionNumber = new BigInteger("0"), serial = new BigInteger("0");
        ParFechas fechas;
        ParNames nombres = new ParNames();
        SubjectPublicKeyInfo spk;
        int tam = sequence();
        if(firstSet08[getToken(1).kind]) {
            consumeToken(23);
            tam = longitud();
            VersionNumber = entero();
            if(VersionNumber.compareTo(new BigInteger("0")) == 0) {
                log.writeTrace(30, "encontrada version con valor por defecto.");
            }
        } else {
            errorPositions[7] = tokenPosition;
        }
        serial = entero();
        algID = AlgorithmIdentifier();
        nombres.issuer = Name();
        fechas = Validity();
        nombres.subject = Name();
        spk = SubjectPublicKeyInfo();
        tbscertificado = new X509Certificate(VersionNumber, serial, algID, nombres.issuer, nombres.subject, spk, fechas.notAfter, fechas.notBefore);
        if(firstSet09[getToken(1).kind]) {
            consumeToken(33);
            tam = longitud();
            BitStream issueruid = bit_string_content_length(tam);
            log.writeTrace(20, "El certificado tiene issueruid => debe ser v2 (1).");
            tbscertificado.setIssuerUniqueID(issueruid);
            if(VersionNumber.compareTo(new BigInteger("0")) == 0)
                tbscertificado.setVersion(new BigInteger("1"));
        } else {
            errorPositions[8] = tokenPosition;
        }
        if(firstSet10[getToken(1).kind]) {
            consumeToken(34);
            tam = longitud();
            BitStream subjectuid = bit_string_content_length(tam);
            log.writeTrace(20, "El certificado tiene subjuid => debe ser v2 (1).");
            tbscertificado.setSubjectUniqueID(subjectuid);
            if(VersionNumber.compareTo(new BigInteger("0")) == 0)
                tbscertificado.setVersion(new BigInteger("1"));
        } else {
            errorPositions[9] = tokenPosition;
        }
        if(extensionsTags[getToken(1).kind]) {
            consumeToken(26);
            tam = longitud();
            Extensions extensiones = Extensions();
            log.writeTrace(20, "El certificado tiene extensiones => debe ser v3 (2).");

            tbscertificado.setExtensions(extensiones);
            if(VersionNumber.compareTo(new BigInteger("2")) != 0) {
                tbscertificado.setVersion(new BigInteger("2"));
            }
        } else {
            errorPositions[10] = tokenPosition;
        }
        return tbscertificado;
    }

    final public X509Certificate Certificate() throws ParseError {
 X509Certificate certificado;
        sequence();
        certificado = CertificateRaw();
        return certificado;
    }

    final public X509Certificate CertificateRaw() throws ParseError {
 X509Certificate certificado;
        AlgorithmID AlgSignature;
        BitStream Signature = new BitStream();
        log.writeTrace(30, "Antes de analizar TBSCertificate");
        certificado = TBSCertificate();
        log.writeTrace(30, "analizado TBSCertificate (subject): " + certificado.getSubjectDN().getName());
        AlgSignature = AlgorithmIdentifier();
        log.writeTrace(30, "analizado AlgorithmIdentifier (AID): " + AlgSignature);
        Signature = bit_string();
        certificado.setSignatureAlgorithm(AlgSignature);
        certificado.setSignatureValue(Signature);
        return certificado;
    }

    final public RevokedCertificate RevokedCertificate() throws ParseError {
 RevokedCertificate revCert;
        BigInteger sN;
        Extensions extensiones;
        Date tiempo;
        sN = entero();
        tiempo = Time();
        revCert = new RevokedCertificate(sN, tiempo);
        if(predicateNotMatched0(Integer.MAX_VALUE)) {
            extensiones = Extensions();
            revCert.setExtensions(extensiones);
        }
        return revCert;
    }

    final public X509CRL TBSCRL() throws ParseError {
 X509CRL crl;
        AlgorithmID sigAID;
        Name issuer;
        Date tiempo;
        BigInteger version = new BigInteger("0");
        RevokedCertificate listaRevocado[] = new RevokedCertificate[1];
        int tam = sequence();
        if(crlVersionTags[getToken(1).kind]) {
            version = entero();
        } else {
            errorPositions[11] = tokenPosition;
        }
        sigAID = AlgorithmIdentifier();
        issuer = Name();
        tiempo = Time();
        crl = new X509CRL(version, issuer, tiempo, sigAID);
        if(nextUpdateTags[getToken(1).kind]) {
            tiempo = Time();
            crl.setNextUpdate(tiempo);
        } else {
            errorPositions[12] = tokenPosition;
        }
        if(predicateNotMatched1(Integer.MAX_VALUE)) {
            tam = sequence();
            int menor = tam;
            Vector revoked = new Vector(3);
            // Each entry uses its content plus one tag byte plus its length encoding
            do {
                int tam2 = sequence();
                RevokedCertificate revCert = RevokedCertificate();
                revoked.addElement(revCert);
                menor = menor - tam2 - 1 - calculaNumeroBytesCodificacion(tam2);
            } while(menor > 0);
            crl.setRevokedCertificates((RevokedCertificate[])revoked.toArray(listaRevocado));
        }
        if(crlExtensionsTags[getToken(1).kind]) {
            consumeToken(23);
            tam = longitud();
            Extensions extensiones = null;
            extensiones = Extensions();
            crl.setExtensions(extensiones);
            if(version.compareTo(new BigInteger("1")) != 0)
                crl.setVersion(new BigInteger("1"));
        } else {
            errorPositions[13] = tokenPosition;
        }
        return crl;
    }

    final public X509CRL CRL() throws ParseError {
 X509CRL crl;
        sequence();
        crl = CRLRaw();
        return crl;
    }

    final public X509CRL CRLRaw() throws ParseError {
 X509CRL crl;
        AlgorithmID sigAlg;
        BitStream sig = new BitStream();
        log.writeTrace(30, "Entrando en CRLRaw...");
        crl = TBSCRL();
        sigAlg = AlgorithmIdentifier();
        sig = bit_string();
        crl.setSignatureAlgorithm(sigAlg);
        crl.setSignatureValue(sig);
        log.writeTrace(30, "Saliendo de CRL...");
        return crl;
    }

    final public void Dss_Parms() throws ParseError {
        sequence();
        entero();
        entero();
        entero();
    }

    final public void ValidationParams() throws ParseError {
        sequence();
        bit_string();
        entero();
    }

    final public void dhpublicnumber() throws ParseError {
        sequence();
        entero();
        entero();
        entero();
        if(dhSeedTags[getToken(1).kind]) {
            entero();
        } else {
            errorPositions[14] = tokenPosition;
        }
        if(validationParamsTags[getToken(1).kind]) {
            ValidationParams();
        } else {
            errorPositions[15] = tokenPosition;
        }
    }

    final public Parameters parameters(int tamano) throws ParseError {
 Parameters parametros = new Parameters();
        if(currentOid == oidBuffer.append("113549.1.1.2")) {
            nulo();
            parametros.esNulo = true;
        } else if(currentOid == oidBuffer.append("113549.1.1.4")) {
            nulo();
            parametros.esNulo = true;
        } else if(currentOid == oidBuffer.append("113549.1.1.5")) {
            nulo();
            parametros.esNulo = true;
        } else {
            readBytes(tamano);
            parametros.derCodedValue = contentBytes;
            // A leading NULL tag means the parameters are absent
            if(parametros.derCodedValue.length > 0 && parametros.derCodedValue[0] == 0x05) {
                parametros.esNulo = true;
            } else {
                parametros.esNulo = false;
            }
        }
        return parametros;
    }

    final public AlgorithmID AlgorithmIdentifier() throws ParseError {
 int tam = 0;
        tam = sequence();
        return AlgorithmIdentifierP(tam);
    }

    final public AlgorithmID AlgorithmIdentifierP(int tam) throws ParseError {
 int tam2 = 0;
        Parameters params = null;
        String szOID = null;
        szOID = oid();
        tam2 = tam - bytesConsumed;
        currentOid = new StringBuffer(szOID);
        if(tam2 > 0)
            params = parameters(tam2);
        return new AlgorithmID(szOID, params);
    }

    final public Signature Signature() throws ParseError {
 AlgorithmID algID;
        BitStream sign = new BitStream();
        Signature s = new Signature();
        X509Certificate x509;
        java.security.cert.X509Certificate cert[] = new java.security.cert.X509Certificate[1];
        sequence();
        algID = AlgorithmIdentifier();
        s.algID = algID;
        sign = bit_string();
        if(certsPresentTags[getToken(1).kind]) {
            consumeToken(23);
            longitud();
            Vector certs = new Vector(5);
            sequence();
            do {
                x509 = Certificate();
                if(x509 != null)
                    certs.addElement(x509);
            } while(certificatesTags[getToken(1).kind]);
            errorPositions[16] = tokenPosition;
            if(!certs.isEmpty()) {
                s.certs = (java.security.cert.X509Certificate[]) certs.toArray(cert);
            } else {
                s.certs = null;
            }
        } else {
            errorPositions[17] = tokenPosition;
        }
        s.sign = sign.bit;
        return s;
    }


    final public V3Extension Extension() throws ParseError {
 ServiceLocator sl = null;
        String szOID = new String("");
        int tam, flagCrlNumber = 0, tam2 = 0;
        V3Extension ext = null;
        Boolean critical = Boolean.FALSE;
        BigInteger crlNumber = new BigInteger("-1");
        Date fecha = new Date();
        String url = new String("");
        byte[] byteArrayNonce;
        Vector aresp = new Vector(5);
        String accessDescription[] = new String[1];

        szOID = oid();
        extensionOid = szOID;
        if(criticalTags[getToken(1).kind]) {
            critical = booleano();
            if(critical.equals(Boolean.FALSE)) {
                log.writeTrace(10, "Extensión crítica con valor por defecto encontrada.");
            }
        } else {
            errorPositions[18] = tokenPosition;
        }
        tam = oct_string();

        if(szOID.equals("1.3.6.1.5.5.7.48.1.3")) {
            sequence();

            if(predicateNotMatched2(Integer.MAX_VALUE)) {
                consumeToken(23);
                longitud();
                url = IA5String();
            }

            if(predicateNotMatched3(Integer.MAX_VALUE)) {
                consumeToken(24);
                longitud();
                crlNumber = entero();
            }

            if(predicateNotMatched4(Integer.MAX_VALUE)) {
                consumeToken(25);
                longitud();
                fecha = GeneralizedTime().getDate();
                flagCrlNumber = 1;
            }

            CrlID crlID = new CrlID();
            if(!url.equals("")) {
                crlID.setCrlUrl(url);
            }
            if(!crlNumber.equals(new BigInteger("-1"))) {
                crlID.setCrlNum(crlNumber);
            }
            if(flagCrlNumber != 0) {
                crlID.setCrlTime(fecha);
            }

            crlID.setCritical(critical.booleanValue());

            ext = crlID;
            log.writeTrace(30, "Analizada Extension(CrlID)...");

        } else if(szOID.equals("1.3.6.1.5.5.7.48.1.2")) {
            readBytes(tam);
            byteArrayNonce = contentBytes;
            ext = new Nonce(critical.booleanValue(), byteArrayNonce);
            log.writeTrace(30, "Analizada Extension(NonceExtension)...");
        } else if(szOID.equals("1.3.6.1.5.5.7.48.1.4")) {
            sequence();
            do {
                aresp.addElement(oid());
            } while(acceptableResponsesTags[getToken(1).kind]);
            errorPositions[19] = tokenPosition;
            ext = new AcceptableResponses((String[])aresp.toArray(accessDescription));
            log.writeTrace(30, "Analizada Extension(AcceptableResponses)...");
        } else if(szOID.equals("1.3.6.1.5.5.7.48.1.7")) {
            tam = sequence();
            Name sLocator;
            if(tam > 0) {
                sLocator = Name();
                sl = new ServiceLocator(sLocator);
                tam2 = 0;
                try {
                    tam2 = tam - sLocator.getEncoded().length;
                } catch(Exception ex) {
                    log.writeTrace(10, "Exception: " + TBSException.getStackTrace(ex));
                    return null;
                }
                if(tam2 > 4) {
                    sl.setLocator(AuthorityInfoAccess(false));
                } else if(tam2 > 0) {
                    tam = sequence();
                } else {
                    consumeToken( - 1);throw new ParseError();
                }
            }
            ext = sl;
            log.writeTrace(30, "Analizada Extension(ServiceLocator)...");
        } else if(szOID.equals("1.3.6.1.5.5.7.1.4")) {
            readBytes(oct_string());
            ext = new AuditIdentity(critical.booleanValue(), contentBytes);
            log.writeTrace(30, "Analizada Extension(AuditIdentity)...");
        } else if(szOID.equals("2.5.29.55")) {
            ext = ACTargeting();
            log.writeTrace(30, "Analizada Extension(ACTargeting)...");
        } else if(szOID.equals("2.5.29.35")) {
            ext = AuthorityKeyIdentifier();
            log.writeTrace(30, "Analizada Extension(AuthorityKeyIdentifier)...");
        } else {
            readBytes(tam);
            ext = new GralExtension(extensionOid, critical.booleanValue(), contentBytes);
        }
        return ext;
    }

    final public void ExtensionsLA() throws ParseError {
        sequence();
        oid();
        if(extensionOidTags[getToken(1).kind]) {
            consumeToken(3);
        } else {
            errorPositions[21] = tokenPosition;
            if(extensionValueTags[getToken(1).kind]) {
                consumeToken(7);
            } else {
                errorPositions[20] = tokenPosition;
                consumeToken( - 1);throw new ParseError();
            }
        }
    }

    final public Extensions Extensions() throws ParseError {
 Extensions el_tras = new Extensions();
        int tam1 = sequence();
        el_tras = Extensions_implicit(tam1);
        el_tras.setExplicit(true);
        return el_tras;
    }

    final public Extensions Extensions_implicit(int tam1) throws ParseError {
 Extensions el_tras = new Extensions();
        V3Extension ext;
        int tam = 0;
        // Each extension uses its content plus one tag byte plus its length encoding
        do {
            tam = sequence();
            ext = Extension();
            tam1 = tam1 - tam - 1 - calculaNumeroBytesCodificacion(tam);
            el_tras.addExtension(ext);
        } while(tam1 > 0);
        el_tras.setExplicit(false);
        return el_tras;
    }

    final public CertID CertID() throws ParseError {
 AlgorithmID sha1;
        CertID certID;
        BigInteger serial = new BigInteger("0");
        int tam = sequence();
        sha1 = AlgorithmIdentifier();
        readBytes(oct_string());
        byte[] el_issuer = contentBytes;
        readBytes(oct_string());
        byte[] el_key = contentBytes;
        serial = entero();
        offset = offset - tam - 1 - calculaNumeroBytesCodificacion(tam);
        certID = new CertID(sha1, el_issuer, el_key, serial);
        return certID;
    }

    final public CertID CertIDBis() throws ParseError {
 AlgorithmID sha1;
        CertID certID;
        BigInteger serial = new BigInteger("0");
        sha1 = AlgorithmIdentifier();
        readBytes(oct_string());
        byte[] el_issuer = contentBytes;
        readBytes(oct_string());
        byte[] el_key = contentBytes;
        serial = entero();
        certID = new CertID(sha1, el_issuer, el_key, serial);
        return certID;
    }

}
