package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.InterleaveDispatcher;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;

// Branch 0 takes text content, branch 1 takes elements; attributes match no branch.
class SignatureMethodTypeImpl$Unmarshaller$Interleave1
    extends InterleaveDispatcher
{

    private final com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureMethodTypeImpl$Unmarshaller unmarshaller;

    SignatureMethodTypeImpl$Unmarshaller$Interleave1(com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureMethodTypeImpl$Unmarshaller unmarshaller) {
        super(unmarshaller.context, 2);
        this.unmarshaller = unmarshaller;
        UnmarshallingEventHandler[] units = new UnmarshallingEventHandler[2] ;
        units [0] = new com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureMethodTypeImpl$Unmarshaller(unmarshaller.impl, sites [0], 4);
        units [1] = new com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignatureMethodTypeImpl$Unmarshaller(unmarshaller.impl, sites [1], 6);
        init(units);
    }

    protected int getBranchForElement(java.lang.String uri, java.lang.String local) {
        return 1;
    }

    protected int getBranchForAttribute(java.lang.String uri, java.lang.String local) {
        return -1;
    }

    protected int getBranchForText() {
        return 0;
    }

}
