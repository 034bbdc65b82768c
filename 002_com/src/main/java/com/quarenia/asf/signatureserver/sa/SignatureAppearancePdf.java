/*
 * Holds the layout for a visible PDF signature: four corner coordinates, a page number, signer and
 * font names, a font size and background image bytes. Numeric values are stored as wrappers so
 * that an unset value stays null. The primitive getters return 0 for unset values, while the
 * Object getters and setters expose and accept null directly. Setters store values as given with
 * no range or ordering checks, and toString lists every field for logging.
 */
package com.quarenia.asf.signatureserver.sa;

/**
 * Unlike the result classes in this package, it extends no base class, so none of the inherited
 * accessor behaviour applies.
 */
public class SignatureAppearancePdf
{
	/**
	 * The two corner pairs are independent values; nothing here keeps the left-lower corner below
	 * or to the left of the upper-right one.
	 */
	private Integer  iLeftLowerCornerX;
	private Integer  iLeftLowerCornerY;
	private Integer  iRightUpperCornerX;
	private Integer  iRightUpperCornerY;
	private Integer iPage;
	private String sSignerName;
	private String sFontName;
	private Float   fFontSize;
	/**
	 * Both accessor pairs store and return this array reference as passed, so later changes by the
	 * caller show through here.
	 */
	private byte[] sImageBackground;

	public int getLeftLowerCornerX()
	{
		if (iLeftLowerCornerX == null)
			return 0;
		else
			return iLeftLowerCornerX.intValue();
	}

	public void setLeftLowerCornerX(int iLeftLowerCornerX)
	{
		this.iLeftLowerCornerX = new Integer(iLeftLowerCornerX);
	}

	public int getLeftLowerCornerY()
	{
		if (iLeftLowerCornerY == null)
			return 0;
		else
			return iLeftLowerCornerY.intValue();
	}

	public void setLeftLowerCornerY(int iLeftLowerCornerY)
	{
		this.iLeftLowerCornerY = new Integer(iLeftLowerCornerY);
	}

	public int getRightUpperCornerX()
	{
		if (iRightUpperCornerX == null)
			return 0;
		else
			return iRightUpperCornerX.intValue();
	}

	public void setRightUpperCornerX(int iRightUpperCornerX)
	{
		this.iRightUpperCornerX = new Integer(iRightUpperCornerX);
	}

	public int getRightUpperCornerY()
	{
		if (iRightUpperCornerY == null)
			return 0;
		else
			return iRightUpperCornerY.intValue();
	}

	public void setRightUpperCornerY(int iRightUpperCornerY)
	{
		this.iRightUpperCornerY = new Integer(iRightUpperCornerY);
	}

	/**
	 * An unset page reads as 0; getPageObject returns null in that case, which is the only way to
	 * tell it apart from setPage(0).
	 */
	public int getPage()
	{
		if (iPage == null)
			return 0;
		else
			return iPage.intValue();
	}

	public void setPage(int iPage)
	{
		this.iPage = new Integer(iPage);
	}

	public String getSignerName()
	{
		return this.sSignerName;
	}

	public void setSignerName(String sSignerName)
	{
		this.sSignerName = sSignerName;
	}

	public String getFontName()
	{
		return sFontName;
	}

	public void setFontName(String fontName)
	{
		sFontName = fontName;
	}

	/**
	 * An unset size reads as 0.0f, so a caller passing this value on cannot tell it apart from an
	 * explicit zero.
	 */
	public float getFontSize()
	{
		if (fFontSize == null)
			return 0;
		else
			return fFontSize.floatValue();
	}

	public void setFontSize(float fontSize)
	{
		fFontSize = new Float(fontSize);
	}
	
	public byte[] getImageBackground()
    {
        return sImageBackground;
    }

    public void setImageBackground(byte[] imageBackground)
    {
                sImageBackground = imageBackground;
    }

    public Integer getLeftLowerCornerXObject()
	{
		return iLeftLowerCornerX;
	}

	public void setLeftLowerCornerXObject(Integer iLeftLowerCornerX)
	{
		this.iLeftLowerCornerX = iLeftLowerCornerX;
	}

	public Integer getLeftLowerCornerYObject()
	{
		return iLeftLowerCornerY;
	}

	public void setLeftLowerCornerYObject(Integer iLeftLowerCornerY)
	{
		this.iLeftLowerCornerY = iLeftLowerCornerY;
	}

	public Integer getRightUpperCornerXObject()
	{
		return iRightUpperCornerX;
	}

	public void setRightUpperCornerXObject(Integer iRightUpperCornerX)
	{
		this.iRightUpperCornerX = iRightUpperCornerX;
	}

	public Integer getRightUpperCornerYObject()
	{
		return iRightUpperCornerY;
	}

	public void setRightUpperCornerYObject(Integer iRightUpperCornerY)
	{
		this.iRightUpperCornerY = iRightUpperCornerY;
	}

	public Integer getPageObject()
	{
		return iPage;
	}

	public void setPageObject(Integer iPage)
	{
		this.iPage = iPage;
	}

	public String getSignerNameObject()
	{
		return this.sSignerName;
	}

	public void setSignerNameObject(String sSignerName)
	{
		this.sSignerName = sSignerName;
	}

	public String getFontNameObject()
	{
		return sFontName;
	}

	public void setFontNameObject(String fontName)
	{
		sFontName = fontName;
	}

	public Float getFontSizeObject()
	{
		return fFontSize;
	}

	public void setFontSizeObject(Float fontSize)
	{
		fFontSize = fontSize;
	}

	public byte[] getImageBackgroundObject()
    {
        return sImageBackground;
    }

    public void setImageBackgroundObject(byte[] imageBackground)
    {
                sImageBackground = imageBackground;
    }

	public String toString()
	{
		// Because the class extends Object directly, this is the class name plus hash code, and it
		// is appended straight before the first field label with no separator.
		String toStringUpper = super.toString();
		StringBuffer str = new StringBuffer();

		str.append("ParamsSignPDFInfo[");
		str.append(toStringUpper);

		// Unset wrapper fields print as "null" through StringBuffer.append(Object).
		str.append("iLeftLowerCornerX = ").append(this.iLeftLowerCornerX);
		str.append(", iLeftLowerCornerY = ").append(this.iLeftLowerCornerY);
		str.append(", iRightUpperCornerX = ")
				.append(this.iRightUpperCornerX);
		str.append(", iRightUpperCornerY = ")
				.append(this.iRightUpperCornerY);
		str.append(", iPage = ").append(this.iPage);
		str.append(", sSignerName = ").append(this.sSignerName);
		str.append(", sFontName = ").append(this.sFontName);
		str.append(", fFontSize = ").append(this.fFontSize);
        // A byte array appends its type and identity hash rather than its contents, so logs do not
        // show the image bytes.
        str.append(", sImageBackground = ").append(this.sImageBackground);
		str.append("]");

		return str.toString();
	}
}
