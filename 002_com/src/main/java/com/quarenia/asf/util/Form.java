/*
 * Builds a plain-text table of label and value rows, separator rules and centred or plain
 * headings, then renders it in toString. Entries are stored in order by the addEntry overloads,
 * and an entry with an empty value is drawn as a heading or rule. Rendering first measures every
 * entry to find the widest line and widest label, then pads each row to those widths.
 */
package com.quarenia.asf.util;

import java.util.ArrayList;

public class Form {


    /**
     * Holds FormEntry objects in insertion order, and toString casts each element back to
     * FormEntry.
     */
    private ArrayList entries;
    /**
     * These widths are kept as fields, not locals, so across repeated toString calls they only
     * grow and never shrink.
     */
    private int maxLineWidth = 0;
    private int maxLabelWidth = 0;

    public static final int WITHOUT_STYLE = 0;
    public static final int REPEAT = 1;
    public static final int CENTER = 2;

    public Form(){
        this.entries = new ArrayList();
    }

    public Form(int initialCapacity){
        this.entries = new ArrayList(initialCapacity);
    }

    public void addEntry(String text){
        if(text == null) text = "";
        FormEntry entry = new FormEntry();
        entry.text = text;
        entry.value = "";
        entry.style = WITHOUT_STYLE;
        this.entries.add(entry);
    }

    public void addEntry(String text, int style){
        if(text == null) text = "";
        FormEntry entry = new FormEntry();
        entry.text = text;
        entry.value = "";
        entry.style = style;
        this.entries.add(entry);
    }

    /**
     * The character is drawn as a rule across the full line width.
     */
    public void addEntry(char c){
        FormEntry entry = new FormEntry();
        entry.text = c+"";
        entry.value = "";
        entry.style = REPEAT;
        this.entries.add(entry);
    }

    public void addEntry(String text, String value, int style){
        if(text == null) text = "";
        if(value == null) value = "";
        FormEntry entry = new FormEntry();
        entry.text = text;
        entry.value = value;
        entry.style = style;
        this.entries.add(entry);
    }

    /**
     * These numeric overloads store text unchanged, without the null-to-empty step, so toString
     * needs it to be non-null.
     */
    public void addEntry(String text, long value, int style){
        String strValue = String.valueOf(value);
        FormEntry entry = new FormEntry();
        entry.text = text;
        entry.value = strValue;
        entry.style = style;
        this.entries.add(entry);
    }

    public void addEntry(String text, int value, int style){
        String strValue = String.valueOf(value);
        FormEntry entry = new FormEntry();
        entry.text = text;
        entry.value = strValue;
        entry.style = style;
        this.entries.add(entry);
    }

    public void addEntry(String text, double value, int style){
        String strValue = String.valueOf(value);
        FormEntry entry = new FormEntry();
        entry.text = text;
        entry.value = strValue;
        entry.style = style;
        this.entries.add(entry);
    }

    public String toString(){
        int maxValueWidth = 0;
        int maxTextWidth = 0;
        int width;
        // First pass: a line is the text plus two padding spaces, and a row also includes the
        // two-space gap and its value, e.g. "Name" with "Bob" gives width 11 and label width 7.
        for(int i=0; i<this.entries.size(); i++){
            FormEntry entry = (FormEntry)this.entries.get(i);
            if("".equals(entry.value)){
                width = 2+entry.text.length();
            }else{
                width = 4+entry.text.length()+entry.value.length();
                int labelWidth = 3+entry.text.length();
                if(labelWidth > this.maxLabelWidth)
                    this.maxLabelWidth = labelWidth;
            }
            if(width > this.maxLineWidth)
                this.maxLineWidth = width;
        }
        StringBuffer sb = new StringBuffer();
        // Second pass: draws each entry using the widths found above.
        for(int i=0; i<this.entries.size(); i++){
            FormEntry entry = (FormEntry)this.entries.get(i);
            if(! "".equals(entry.value)){
                int style = entry.style;
                sb.append(" ");
                sb.append(entry.text);
                sb.append("  ");
                // Pads every label to maxLabelWidth so that all values start in one column, e.g.
                // with maxLabelWidth 10, "Name" gets 3 extra spaces.
                for(int j=0; j<(this.maxLabelWidth-(3+entry.text.length())); j++)
                    sb.append(" ");
                sb.append(entry.value);
                sb.append(" ");
                // Appends a line break.
                sb.append("\n");
            }else{
                // Entries with an empty value draw by style, and the style is ignored for label
                // and value rows.
                switch(entry.style){
                    case REPEAT:
                        sb.append(" ");
                        // Repeats the first character maxLineWidth minus 2 times between the two
                        // edge spaces, so the text here must have at least one character.
                        for(int j=0; j<this.maxLineWidth-2; j++)
                            sb.append(entry.text.charAt(0));
                        sb.append(" ");
                        sb.append("\n");
                        break;
                    case CENTER:
                        sb.append(" ");
                        // Since maxLineWidth is at least 2 plus the text length, the padding is
                        // never negative, e.g. width 20 and a 6-character heading gives (20-2-6)/2
                        // = 6 spaces.
                        for(int j=0; j<(this.maxLineWidth-2-entry.text.length())/2; j++)
                            sb.append(" ");
                        sb.append(entry.text);
                        sb.append(" ");
                        sb.append("\n");
                        break;
                    default:
                        sb.append(" ");
                        sb.append(entry.text);
                        sb.append(" ");
                        sb.append("\n");
                        break;
                }
            }
        }
        return sb.toString();
    }
}
