package com.quarenia.util.aop;

import com.quarenia.jmp.ConfigurationManager;

import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.util.StopWatch;

/**
 * 
 * Simple AOP profiling  around advice implementation . 
 */
public class SimpleProfiler  {
	
	/**
	 * Simple profile around advice. 
	 * Invoke Spring's StopWatch before the call, start, stop after call, and print the run time summary.
	 * 
	 */
	public Object profile(ProceedingJoinPoint call) throws Throwable {
		Object ret = null;
		StopWatch clock = new StopWatch("Profiling for '" + call.getTarget() + "'-->"+ call.toShortString());
	    try {
	        clock.start(call.toShortString()); 
	        ret = call.proceed();
	    } catch(Throwable t)
	    {
	    	afterThrowing(t);
	    	// Rethrow the original throwable so the advised caller sees the same failure after it
	    	// has been logged.
	    	throw t;
	    }
	    finally {
	        // Runs on success and failure alike, so the timing is always printed and logged.
	        clock.stop(); 
	        System.out.println(clock.shortSummary());
	        ConfigurationManager.getLog().info(clock.shortSummary());
	        
	    }
	    return ret;
	}
	
	public void afterThrowing(Throwable e)
	{
		ConfigurationManager.getLog().error(e);
	}

}
