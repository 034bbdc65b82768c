/*
 * Parses the names of audit files built as a prefix, eight digits, a dash, ten digits and an
 * optional extension, and orders them. Static helpers either recover the base name from such a
 * name or match a file against a given base name. Instances sort by the eight-digit field and then
 * by the ten-digit number, both compared as strings, which gives numeric order because both have
 * fixed width.
 */
package com.quarenia.asf.util.dao.checker;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ComparableAuditFile implements Comparable {
	File file;
	String date;
	String numb;
	
	public static boolean isAuditFile(String file){
		if(getParentAudit(file)!=null)
			return true;
		return false;
	}
	
	public static String getParentAudit(String file){
		// Group 1 is the prefix and group 3 is the optional extension, so
		// "aud12345678-0000000042.txt" gives the base "aud.txt" and a name without the digit block
		// gives null.
		Pattern audit = Pattern.compile("(.*?)(\\p{Digit}{8}-\\p{Digit}{10})(\\..*)?");
		Matcher matcher = audit.matcher(file);
		if(matcher.matches()){
			if(matcher.group(3)!=null)
				return new StringBuffer(matcher.group(1)).append(matcher.group(3)).toString();
			else
				return matcher.group(1);
		}
		return null;
	}
	
	public static ComparableAuditFile buildFromFile(File f,String sName){
		String ext="";
		int i = sName.lastIndexOf(".");
		if(i!=-1){
			ext="\\"+sName.substring(i);
			sName=sName.substring(0,i);
		}
		// The base name is used as regex text as it stands; only the extension's dot is escaped by
		// the backslash added above.
		Pattern audit = Pattern.compile(new StringBuffer(sName).append("(\\p{Digit}{8})-(\\p{Digit}{10})").append(ext).toString());
		Matcher matcher = audit.matcher(f.getName());

		if(!matcher.matches()){
			return null;
		}
		return new ComparableAuditFile(f,matcher.group(1),matcher.group(2));
	}
	
	private ComparableAuditFile(File f,String d,String n){
		this.file=f;
		this.date=d;
		this.numb=n;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object arg0) {
		// An argument of another type makes this object compare as smaller.
		if(!(arg0 instanceof ComparableAuditFile))
			return -1;
		ComparableAuditFile ob = (ComparableAuditFile) arg0;
		int res = this.date.compareTo(ob.date);
		if(res!=0)
			return res;
		return this.numb.compareTo(ob.numb);
	}

	public GregorianCalendar getDate(){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		Date ret=null;
		try {
			ret = sdf.parse(date);
		} catch (ParseException e) {
		}
		GregorianCalendar gc = new GregorianCalendar(new Locale("es","ES"));
		gc.setTime(ret);
		return gc;
	}
	
	
	/**
	 * The ten-digit field always fits in a long.
	 */
	public long getId(){
		return Long.parseLong(this.numb);
	}
	
}
