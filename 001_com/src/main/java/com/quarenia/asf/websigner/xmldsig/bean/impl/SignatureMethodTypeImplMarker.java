package com.quarenia.asf.websigner.xmldsig.bean.impl;

//
// Access token for the package-private constructor of SignatureMethodTypeImpl.Unmarshaller.Interleave1.
//
class SignatureMethodTypeImplMarker {
}
