/*
 * Models one XML-signature Reference entry: the URI of the signed data, its digest algorithm and
 * value, an optional Id and Type, and an ordered list of transforms. The constructors fill these
 * fields for different cases, such as a data file, a SignedProperties block or values already
 * computed. Every setter checks its input through a private validator, and validate() runs the
 * same checks without throwing. toXML() turns the state into markup, taking the namespace prefix,
 * encoding and version from the owning SignedInfo's signature document. The transforms and
 * transforms_params arrays are parallel: entry i of each describes the same Transform element.
 */
package com.quarenia.asf.signatureserver.xades.data;

import com.quarenia.asf.signatureserver.xades.jaxball.Transform;
import com.quarenia.asf.signatureserver.xades.util.Base64Util;
import com.quarenia.asf.signatureserver.xades.util.exceptions.DigiDocException;

import lombok.SneakyThrows;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * An wrapper for XAdES Reference structure:
 * <p>
 * The element <Reference> may occurs multiple times. It remembers which
 * filewith which URI was used to create hash.
 */
public class Reference implements Serializable 
{
	private static final long serialVersionUID = 1L;
	private SignedInfo 				m_sigInfo = null;
	private String 					m_uri = null;
	private String 					m_digestAlgorithm = null;
	/**
	 * Raw digest bytes; toXML() writes them Base64-encoded inside DigestValue.
	 */
	private byte m_digestValue[] = null;
	/** canonicalization transform used in hash calculation */
	private String transforms[] = null;
	/** transforms parameters */
	private String transforms_params[] = null;
	/** reference id */
	private String m_id = null;	
	/** Reference type */
	private String m_type = null;	
	
	/**
	 * Used by toXML() only when no explicit type is set and the document version is 1.2 or 1.3, to
	 * write the countersigned-signature Type.
	 */
	private boolean isCounterReference = false;
	
	/**
	 * Checked by toXML() before isCounterReference, so when both flags are true the
	 * SignedProperties Type wins.
	 */
	private boolean isSignedProperties = false;

  /**
   * Leaves URI, digest and transforms null, so validate() reports errors until the caller sets
   * them through the setters.
   */
  public Reference(SignedInfo sigInfo) 
  {
    m_sigInfo = sigInfo;
    m_uri = null;
    m_digestAlgorithm = null;
    m_digestValue = null;
    transforms = null;
    transforms_params = null;
  }


  /**
   * The transforms field is still null when this runs, so both arrays end up with exactly one
   * element: the given transform and an empty parameter.
   */
  public Reference(SignedInfo sigInfo, String uri, String digestAlgorithm, byte[] digestValue, String transform)
  {
    m_sigInfo = sigInfo;
    setUri(uri);
    setDigestAlgorithm(digestAlgorithm);
    setDigestValue(digestValue);
    
    ArrayList transforms_list = new ArrayList();
    if(transforms != null) {
      transforms_list.addAll(Arrays.asList(transforms));
    }
    transforms_list.add(transform);
    // This local array hides the field from here on, which is why the field is assigned through
    // this.
    String[] transforms = new String[transforms_list.size()];
    System.arraycopy(transforms_list.toArray( ), 0, transforms, 0, transforms_list.size());
    this.transforms = transforms;
    
    ArrayList transforms_params_list = new ArrayList();
    if(transforms_params != null) {
      transforms_params_list.addAll(Arrays.asList(transforms_params));
    }
    // An empty parameter keeps the arrays aligned, and toXML() then writes a self-closing
    // Transform element.
    transforms_params_list.add("");
    String[] transforms_params = new String[transforms_params_list.size()];
    System.arraycopy(transforms_params_list.toArray( ), 0, transforms_params, 0, transforms_params_list.size());
    this.transforms_params = transforms_params;
  }

  @SneakyThrows
  public Reference(SignedInfo sigInfo, DataFile df, int ref_type, String ref_id,
                   String digest_alg, String sp_xmlns, boolean removeXadesOnly)
  {
		m_sigInfo = sigInfo;
		m_id = ref_id;
		
		// attached enveloped reference
		if(ref_type == 0) {
			// An enveloped reference points at the whole document with URI "", so a data file that
			// carries its own id is rejected with code 29.
			if(df.getId() != null && !df.getId().equals("")) 
				throw new DigiDocException(29, "Atached enveloped with an id not equals to empty are forbidden", null);
			setUri("");
    
			ArrayList transforms_list = new ArrayList();
			if(transforms != null) {
				transforms_list.addAll(Arrays.asList(transforms));
			}
			// The enveloped-signature transform comes first, so the XPath filter that follows it
			// gets parameter index 1. Each parameter must sit at the same index as its transform.
			transforms_list.add("http://www.w3.org/2000/09/xmldsig#enveloped-signature");
			transforms_list.add("http://www.w3.org/TR/1999/REC-xpath-19991116");
			String[] transforms = new String[transforms_list.size()];
			System.arraycopy(transforms_list.toArray( ), 0, transforms, 0, transforms_list.size());
			this.transforms = transforms;
			
			ArrayList transforms_params_list = new ArrayList();
			if(transforms_params != null) {
				transforms_params_list.addAll(Arrays.asList(transforms_params));
			}
			transforms_params_list.add("");
			transforms_params_list.add("<ds:XPath>not(ancestor-or-self::ds:Signature)</ds:XPath>");
			String[] transforms_params = new String[transforms_params_list.size()];
			System.arraycopy(transforms_params_list.toArray( ), 0, transforms_params, 0, transforms_params_list.size());
			this.transforms_params = transforms_params;
		}
		
		// detached internal reference
		if(ref_type == 2) {
			// For example, an id of "D0" gives the URI "#D0". A null or empty id cannot be
			// addressed this way and fails with code 29.
			if(df.getId() == null || df.getId().equals("")) 
				throw new DigiDocException(29, "Detached Internal with an id equals to empty are forbidden", null);
			setUri("#"+df.getId());
			// The XPath filter here has no empty parameter slot before it, because no
			// enveloped-signature transform is added in this branch.
			if(removeXadesOnly) {
				ArrayList transforms_list = new ArrayList();
			    if(transforms != null) {
				transforms_list.addAll(Arrays.asList(transforms));
			    }
			    transforms_list.add("http://www.w3.org/TR/1999/REC-xpath-19991116");
			    String[] transforms = new String[transforms_list.size()];
			    System.arraycopy(transforms_list.toArray( ), 0, transforms, 0, transforms_list.size());
			    this.transforms = transforms;
			
				ArrayList transforms_params_list = new ArrayList();
				if(transforms_params != null) {
					transforms_params_list.addAll(Arrays.asList(transforms_params));
				}
				transforms_params_list.add("<ds:XPath>not(ancestor-or-self::ds:Signature)</ds:XPath>");
				String[] transforms_params = new String[transforms_params_list.size()];
				System.arraycopy(transforms_params_list.toArray( ), 0, transforms_params, 0, transforms_params_list.size());
				this.transforms_params = transforms_params;
			}
		}

		if(ref_type == 1) {
			setUri("#"+df.getId());
		}
		
		if(ref_type == 3) {
			setUri((df.getId()));
		}
    
		setDigestAlgorithm(digest_alg);
		// Any failure while df computes its digest, checked or not, is rethrown as
		// DigiDocException code 54 with the same message.
		try {
			setDigestValue(df.getDigest(digest_alg));
		} catch (Throwable ex) {
			throw new DigiDocException(54, ex.getMessage(), ex);
		}

		// Transforms declared on the data file are added after any that the ref_type branch
		// already set.
		if (df.getTransforms() != null && df.getTransforms().size() > 0) {	    
			ArrayList transforms_list = new ArrayList();
			if (transforms != null) {
				transforms_list.addAll(Arrays.asList(transforms));
			}
			ArrayList transforms_params_list = new ArrayList();
			if (transforms_params != null) {
				transforms_params_list.addAll(Arrays.asList(transforms_params));
			}        
			// set transforms and transform parameters (if any)
			for (int j = 0; j < df.getTransforms().size(); j++) {        	
				String algorithm 	= ((Transform) df.getTransforms().get(j)).getAlgorithm();
				List content 		= ((Transform) df.getTransforms().get(j)).getContent();
        
				boolean exists = false;	
				// check if transform already exists 
				for (int i = 0; !exists && i < transforms_list.size(); i++) {
					String transform = (String) transforms_list.get(i);
					if (algorithm != null && algorithm.equals(transform))
					exists = true;
				}
				
				// add and transform parameter if it is not null
				if (!exists && algorithm != null && !"".equals(algorithm)) {
					transforms_list.add(algorithm);
					// Only the first content item of the transform becomes its parameter. A
					// transform with no content gets "".
					if (content != null && content.size() > 0) {
						transforms_params_list.add(((Transform) df.getTransforms().get(j)).getContent().get(0));
					} else {
						transforms_params_list.add("");
					}
				}
			}
	  
			String[] transforms = new String[transforms_list.size()];
			System.arraycopy(transforms_list.toArray(), 0, transforms, 0,
								transforms_list.size());
			String[] transforms_params = new String[transforms_params_list
							.size()];
			System.arraycopy(transforms_params_list.toArray(), 0,
								transforms_params, 0, transforms_params_list
										.size());
			// Both arrays are replaced together to keep them the same length.
			setTransforms(transforms);
			setTransformsParams(transforms_params);
		}		
	}


	/**
	 * Takes a digest that is already computed instead of reading a data file. transforms must not
	 * be null, because its size is read directly.
	 */
	public Reference(SignedInfo sigInfo, byte[] dig_in, String uri, Vector transforms, String[] transforms_params, String digest_alg, String type)
	{
		m_sigInfo = sigInfo;
		m_type = type;
		setUri(uri);
    
		setDigestAlgorithm(digest_alg);
		setDigestValue(dig_in);		
    
		String[] transformsStr = new String[transforms.size()];
		String[] transformsParamsStr = new String[transforms.size()];
		for (int i = 0; i < transforms.size(); i++) {
			transformsStr[i] = (String)transforms.get(i);  
			// Parameters are used only when the array has exactly one entry per transform. A
			// shorter, longer or null array gives "" for every transform, so no parameter can end
			// up paired with the wrong transform.
			if((transforms_params != null) && (transforms_params.length == transformsStr.length)) {
				transformsParamsStr[i] = transforms_params[i];
			} else {
				transformsParamsStr[i] = "";
			}
		}
		setTransforms(transformsStr);
		setTransformsParams(transformsParamsStr);
	}

  /**
   * The caller must keep this array aligned with transforms_params, because toXML() reads
   * parameter i for every transform i.
   */
  public void setTransforms(String[] transforms)
  {
    this.transforms = transforms;
  }

  public String[] getTransforms()
  {
	  return transforms;
  }
  
  public void setTransformsParams(String[] transforms_params)
  {
    this.transforms_params = transforms_params;
  }

  public String[] getTransformsParams()
  {
	  return transforms_params;
  }

  /**
   * Returns the SignedInfo this Reference is part of
   * @return
   */
  public SignedInfo getSignedInfo()
  {
    return m_sigInfo;
  }

  /**
   * Set SignedInfo property
   * @param signedInfo
   */
  public void setSignedInfo(SignedInfo signedInfo){
    m_sigInfo = signedInfo;
  }

  /**
   * SignedProperties Reference
   * @param sigInfo
   * @param prop
   * @param digest_alg
   */
  public Reference(SignedInfo sigInfo, SignedProperties prop, String digest_alg)
  {
    m_sigInfo = sigInfo;
    // The URI is the properties target with "-SignedProperties" appended.
    // setSignedProperties(true) then lets toXML() add the SignedProperties Type for versions 1.2
    // and 1.3.
    setUri(prop.getTarget() + "-SignedProperties");
    setSignedProperties(true);
    setDigestAlgorithm(digest_alg);
    transforms = new String[1];
    // Canonical XML 1.0 with an empty parameter, so the element is written self-closing.
    transforms[0] = "http://www.w3.org/TR/2001/REC-xml-c14n-20010315";
    transforms_params = new String[1];
    transforms_params[0] = "";    
  }

  /**
   * Returns the m_uri.
   * @return String
   */
  public String getUri() 
  {
	  return m_uri;
  }

  /**
   * Set the method m_uri.
   * @param uri The m_uri to set
   */
  @SneakyThrows
  public void setUri(String uri)
  {
 	  // Only null is rejected with code 22. An empty string is accepted, which the enveloped case
 	  // relies on.
 	  DigiDocException ex;
		if ((ex = validateUri(uri)) != null)
			throw ex;
 	  this.m_uri = uri;
  }

	private DigiDocException validateUri(String uri) {
		DigiDocException ret = null;
		if (uri == null) 
			ret = new DigiDocException(22, "URI has to be in format #<DataFile-ID>", null);
		return ret;
	}

  /**
   * Returns the digestAlgo.
   * @return String
   */
  public String getDigestAlgorithm() 
  {
	  return m_digestAlgorithm;
  }

  /**
   * Set the method digestAlgo.
   * @param algo The digestAlgo to set
   */
  @SneakyThrows
  public void setDigestAlgorithm(String algo) 
  {
		DigiDocException ex;
		if ((ex = validateDigestAlgorithm(algo)) != null)
			throw ex;
		this.m_digestAlgorithm = algo;
  }

	private DigiDocException validateDigestAlgorithm(String algo) {
		DigiDocException ret = null;
		// The check is an exact string comparison, so only these three algorithm URIs pass.
		// Anything else, or null, gives code 20.
		if (algo == null || (!algo.equals("http://www.w3.org/2000/09/xmldsig#sha1")) && 
		                     !algo.equals("http://www.w3.org/2001/04/xmlenc#sha256") &&
		                     !algo.equals("http://www.w3.org/2001/04/xmldsig-more#md5"))
			ret = new DigiDocException(20, "Currently supports only SHA1, SHA2 and MD5 digest algorithms", null);
		return ret;
	}

  /**
   * Returns the digestValue.
   * @return byte[]
   */
  public byte[] getDigestValue() 
  {
	  return m_digestValue;
  }

  /**
   * Set the method digestValue.
   * @param value The digestValue to set
   */
  @SneakyThrows
  public void setDigestValue(byte[] value) 
  {
		DigiDocException ex;
		if ((ex = validateDigestValue(value)) != null)
			throw ex;
		this.m_digestValue = value;
  }

	private DigiDocException validateDigestValue(byte[] value) {
		DigiDocException ret = null;
		// Only null is rejected. The array's length is not checked here.
		if (value == null) 
			ret = new DigiDocException(21, "SHA1 digest data is allways 20 bytes of length", null);
		return ret;
	}

	/** 
	 * Validates the current object.
	 * @return
	 */
	public ArrayList validate() {
		ArrayList errs = new ArrayList();
		DigiDocException ex;
		if ((ex = validateUri(m_uri)) != null) errs.add(ex);
		if ((ex = validateDigestAlgorithm(m_digestAlgorithm)) != null) errs.add(ex);
		if ((ex = validateDigestValue(m_digestValue)) != null) errs.add(ex);
		return errs;
	}

	public byte[] toXML() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// Needs SignedInfo, its Signature and that Signature's document to be set, because the
		// output encoding, prefix and version are all read from them.
		String encoding = m_sigInfo.getSignature().getSignedDoc().getEncoding();
		String ns_sig = m_sigInfo.getSignature().getSignedDoc().getPrefixXMLSig();
		// For example, a prefix "ds" makes element names like "ds:Reference". A null or empty
		// prefix writes the names with no prefix.
		String ns = (ns_sig != null && !ns_sig.equals("")) ? ns_sig + ":" : "";

		StringBuffer tmp = new StringBuffer();
		try {
			tmp.append("<" + ns + "Reference");
			// An explicit type always wins. Otherwise the version and the two flags decide, and if
			// none of them match, no Type attribute is written.
			if (m_type != null && !m_type.equals("")) {
				tmp.append(" Type=\"" + m_type + "\"");
			} else if ((m_sigInfo.getSignature().getSignedDoc().getVersion().equals("1.2") 
				     || m_sigInfo.getSignature().getSignedDoc().getVersion().equals("1.3")) && isSignedProperties) {
				tmp.append(" Type=\"" + SignedDoc.getXmlns_etsiURI() + "SignedProperties\"");
			} else if ((m_sigInfo.getSignature().getSignedDoc().getVersion().equals("1.2") 
				    || m_sigInfo.getSignature().getSignedDoc().getVersion().equals("1.3")) && isCounterReference) {
				tmp.append(" Type=\"http://uri.etsi.org/01903#CountersignedSignature\"");				
			}
			tmp.append(" URI=\"");
			tmp.append(m_uri);
			tmp.append("\"");
			// Id is added only when set, while URI is always written.
			if (m_id != null) {
				tmp.append(" Id=\"");
				tmp.append(m_id);
				tmp.append("\"");
			}
			tmp.append(">\n");
			// Transforms
			if (transforms != null && transforms.length > 0) {
				tmp.append("<" + ns + "Transforms>\n");
				for (int i = 0; i < transforms.length; i++) {
					tmp.append("<" + ns + "Transform Algorithm=\"");
					tmp.append(transforms[i]);
					// An element holds its parameter text only when the parameter is non-empty.
					// Otherwise the element is written self-closing with the Algorithm attribute.
					if (transforms_params != null
							&& transforms_params[i] != null
							&& !transforms_params[i].equals("")) {
						tmp.append("\">");
						tmp.append("\n" + transforms_params[i]);
						tmp.append("</" + ns + "Transform>\n");
					} else {
						tmp.append("\"/>\n");
					}
				}
				tmp.append("</" + ns + "Transforms>\n");
			}
			// DigestMethod, DigestValue 
			tmp.append("<" + ns + "DigestMethod Algorithm=\"");
			tmp.append(m_digestAlgorithm);
			tmp.append("\">\n");
			tmp.append("</" + ns + "DigestMethod>\n");
			tmp.append("<" + ns + "DigestValue>");
			String dig = Base64Util.encode(m_digestValue, 0);
			tmp.append(dig);
			tmp.append("</" + ns + "DigestValue>\n");
			tmp.append("</" + ns + "Reference>");
			// The text is turned into bytes in the document's encoding, so the output matches that
			// encoding's declared charset.
			bos.write(tmp.toString().getBytes(encoding));
		} catch (IOException ex) {
			// An IOException, for example from an unknown encoding name, is handed to
			// handleException with code 89. The bytes written up to that point are then returned.
			DigiDocException.handleException(ex, 89);
		}

		return bos.toByteArray();
	}

  /**
   * Any exception from toXML() is swallowed and null is returned. The bytes are decoded with the
   * platform default charset, not the document encoding.
   */
  public String toString()
  {
	  String ret = null;
	  try { ret = new String(toXML()); } catch(Exception ex) {}
	  return ret;
  }
  
  /**
   * 
   * @return the id
   */
  public String getId() {
		return m_id;
  }

  /**
   * 
   * @param id the id to set
   */
  public void setId(String id) {
		// Not checked, and a null Id leaves the Id attribute out of toXML().
		m_id = id;
  }

	/**
	 * @return the isCounterReference
	 */
	public boolean isCounterReference() {
		return isCounterReference;
	}

	/**
	 * @param isCounterReference the isCounterReference to set
	 */
	public void setCounterReference(boolean isCounterReference) {
		this.isCounterReference = isCounterReference;
	}
	
	public boolean isSignedProperties() {
		return isSignedProperties;
	}

	/**
	 * Set by the SignedProperties constructor. Setting it by hand changes only the Type attribute
	 * that toXML() writes.
	 */
	public void setSignedProperties(boolean isSignedProperties) {
		this.isSignedProperties = isSignedProperties;
	}
}
