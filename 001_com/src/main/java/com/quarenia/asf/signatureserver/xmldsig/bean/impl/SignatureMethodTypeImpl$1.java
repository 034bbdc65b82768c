package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

class SignatureMethodTypeImpl$1 {


}
