package com.quarenia.tbsutil.logs;

public interface LogableComponent {
	/**
	 * Set a Log generator to this component 
	 */
	public void setLogGenerator(LogGenerator generator);	
	/**
	 * Initialize the component 
	 */
	public void init();	
}
