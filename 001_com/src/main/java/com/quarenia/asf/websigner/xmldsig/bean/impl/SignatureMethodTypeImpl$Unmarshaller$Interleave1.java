package com.quarenia.asf.websigner.xmldsig.bean.impl;

import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.InterleaveDispatcher;
import com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;

class SignatureMethodTypeImpl$Unmarshaller$Interleave1 extends InterleaveDispatcher {

    final private SignatureMethodTypeImpl$Unmarshaller outer;

    private SignatureMethodTypeImpl$Unmarshaller$Interleave1(SignatureMethodTypeImpl$Unmarshaller outer) {
        super(outer.context, 2);
        this.outer = outer;
        UnmarshallingEventHandler[] children = {new SignatureMethodTypeImpl$Unmarshaller(SignatureMethodTypeImpl$Unmarshaller.accessImpl(outer), sites[0], 4), new SignatureMethodTypeImpl$Unmarshaller(SignatureMethodTypeImpl$Unmarshaller.accessImpl(outer), sites[1], 6), };
        init(children);
    }

    protected int getBranchForElement(String ___uri, String ___local) {
        return 1;
    }

    protected int getBranchForAttribute(String ___uri, String ___local) {
        return -1;
    }

    protected int getBranchForText() {
        return 0;
    }

    SignatureMethodTypeImpl$Unmarshaller$Interleave1(SignatureMethodTypeImpl$Unmarshaller outer, SignatureMethodTypeImplMarker marker) {
        this(outer);
    }
}
