/*
 * Child tag of Sign that collects the visible appearance settings of a PDF signature and passes
 * them to the parent tag. It acts only when the parent's stored signatureFormat equals MT_PDF,
 * ignoring case; Sign.doStartTag stores that value before it includes its body. Each attribute
 * then goes through Util.doDataOriginPrefix, and every non-null result is stored in the parent
 * with setValue under the same key. Sign.doEndTag reads those keys to build the PDF signing call.
 */
package com.quarenia.asf.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class PdfAppearance extends TagSupport {
	// Atributos nuevos para TagLibs de PDF
	private String				leftLowerCornerX	= "text:null";
	private String				leftLowerCornerY	= "text:null";
	private String				rightUpperCornerX	= "text:null";
	private String				rightUpperCornerY	= "text:null";
	private String				page				= "text:null";
	/**
	 * Unlike the text:null defaults, these two start as null; if they are never stored, Sign
	 * substitutes an empty script string literal for them.
	 */
	private String				signerName			= null;
	private String				fontPdf				= null;
	private String				fontSizePdf			= "text:null";
	private String				image				= "text:null";

	public void setLeftLowerCornerX(String leftLowerCornerX) {
		this.leftLowerCornerX = leftLowerCornerX;
	}

	public void setLeftLowerCornerY(String leftLowerCornerY) {
		this.leftLowerCornerY = leftLowerCornerY;
	}

	public void setRightUpperCornerX(String rightUpperCornerX) {
		this.rightUpperCornerX = rightUpperCornerX;
	}

	public void setRightUpperCornerY(String rightUpperCornerY) {
		this.rightUpperCornerY = rightUpperCornerY;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setSignerName(String signerName) {
		this.signerName = signerName;
	}

	public void setFontPdf(String fontPdf) {
		this.fontPdf = fontPdf;
	}

	public void setFontSizePdf(String fontSizePdf) {
		this.fontSizePdf = fontSizePdf;
	}

	public void setImage(String image) {
		this.image = image;
	}

	/**
	 * getParent must return a Sign: any other enclosing tag makes the cast throw
	 * ClassCastException, and no enclosing tag causes a NullPointerException on the format check.
	 */
	public int doStartTag() throws JspException {
		// 1. Obtener la referencia al padre
		Sign parent = (Sign) getParent();

		// 2. Obtener las variables de la página.
		if (parent.getValue("signatureFormat") != null && ((String) parent.getValue("signatureFormat")).equalsIgnoreCase("MT_PDF")) {
			leftLowerCornerX = Util.doDataOriginPrefix(pageContext, leftLowerCornerX, false);
			leftLowerCornerY = Util.doDataOriginPrefix(pageContext, leftLowerCornerY, false);
			rightUpperCornerX = Util.doDataOriginPrefix(pageContext, rightUpperCornerX, false);
			rightUpperCornerY = Util.doDataOriginPrefix(pageContext, rightUpperCornerY, false);
			page = Util.doDataOriginPrefix(pageContext, page, false);
			signerName = Util.doDataOriginPrefix(pageContext, signerName, true);
			fontPdf = Util.doDataOriginPrefix(pageContext, fontPdf, true);
			fontSizePdf = Util.doDataOriginPrefix(pageContext, fontSizePdf, false);
			image = Util.doDataOriginPrefix(pageContext, image, true);

			// 3. Almacenar en el tag padre los atributos necesarios para invocar
			//    la operación de firma PDF
			if (leftLowerCornerX != null)
				parent.setValue("leftLowerCornerX", leftLowerCornerX);

			if (leftLowerCornerY != null)
				parent.setValue("leftLowerCornerY", leftLowerCornerY);

			if (rightUpperCornerX != null)
				parent.setValue("rightUpperCornerX", rightUpperCornerX);

			if (rightUpperCornerY != null)
				parent.setValue("rightUpperCornerY", rightUpperCornerY);

			if (page != null)
				parent.setValue("page", page);

			if (signerName != null)
				parent.setValue("signerName", signerName);

			if (fontPdf != null)
				parent.setValue("fontPdf", fontPdf);

			if (fontSizePdf != null)
				parent.setValue("fontSizePdf", fontSizePdf);

			if (image != null)
				parent.setValue("image", image);

			// Limpiamos el tag PdfAppearance
			release();
		}

		// For any format other than MT_PDF, nothing is resolved or stored, and the fields keep
		// whatever the setters wrote.
		return SKIP_BODY;
	}

	/**
	 * Runs at the end of the MT_PDF branch, so the instance does not carry resolved values into
	 * its next use.
	 */
	public void release() {
		leftLowerCornerX = "text:null";
		leftLowerCornerY = "text:null";
		rightUpperCornerX = "text:null";
		rightUpperCornerY = "text:null";
		page = "text:null";
		signerName = null;
		fontPdf = null;
		fontSizePdf = "text:null";
		image = "text:null";
	}

}
