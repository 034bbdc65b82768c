package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.InterleaveDispatcher;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;

/**
 * Splits the body of a SignatureMethod into two parallel handlers for the same owner: branch 0
 * takes mixed text, branch 1 takes child elements.
 */
class SignatureMethodTypeImpl$Unmarshaller$Interleave1 extends InterleaveDispatcher
{
    final SignatureMethodTypeImpl$Unmarshaller unmarshaller;
    
    private SignatureMethodTypeImpl$Unmarshaller$Interleave1(final SignatureMethodTypeImpl$Unmarshaller unmarshaller) {
        super(unmarshaller.context, 2);
        this.unmarshaller = unmarshaller;
        // branch 0 handles mixed text, branch 1 handles child elements
        this.init(new UnmarshallingEventHandler[] { new SignatureMethodTypeImpl$Unmarshaller(SignatureMethodTypeImpl$Unmarshaller.accessOwner(unmarshaller), super.sites[0], 4), new SignatureMethodTypeImpl$Unmarshaller(SignatureMethodTypeImpl$Unmarshaller.accessOwner(unmarshaller), super.sites[1], 6) });
    }
    
    @Override
    protected int getBranchForElement(final String s, final String s2) {
        // Every element, whatever its namespace, goes to the element branch.
        return 1;
    }
    
    @Override
    protected int getBranchForAttribute(final String s, final String s2) {
        // -1 means no branch accepts attributes here.
        return -1;
    }
    
    @Override
    protected int getBranchForText() {
        return 0;
    }
    
    // entry point for the owning unmarshaller; the second argument is ignored
    SignatureMethodTypeImpl$Unmarshaller$Interleave1(final SignatureMethodTypeImpl$Unmarshaller unmarshaller, final SignatureMethodTypeImpl$Unmarshaller$Interleave1 interleave) {
        this(unmarshaller);
    }
}
