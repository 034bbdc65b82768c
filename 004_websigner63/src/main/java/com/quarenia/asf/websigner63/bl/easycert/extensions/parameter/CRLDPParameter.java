/*
 * Holds a fixed-size array of distribution points, sized at construction and filled in call order.
 */
package com.quarenia.asf.websigner63.bl.easycert.extensions.parameter;

public class CRLDPParameter implements ExtensionParameter {
	
	DistPointParameter[] distPoints;
	private int index=0;
	int numDistPoints;
	
	
	public CRLDPParameter(int d){
	distPoints=new DistPointParameter[d];	
	numDistPoints=d;
	}
	
	/**
	 * Writes to the next free slot; a call after all d slots are filled throws
	 * ArrayIndexOutOfBoundsException, and unfilled slots read back as null.
	 */
	public void setDistPoint(DistPointParameter distPoint){
		distPoints[index]=distPoint;
		index++;
	}

	public DistPointParameter getDistPoint(int ind) {
		return distPoints[ind];
	}

	public int getNumDistPoints() {
		return numDistPoints;
	}


}
