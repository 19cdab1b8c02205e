/*
 * Holds one credential: a type code, its value as an AsadBinary, and an AsadList used for
 * disambiguation. It offers getters and setters only and does no encoding of its own.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.tta.client.common.StringUtils;

public class AsadCredentials {
	
	int credential_type;
	AsadBinary credential_value;
	AsadList disambiguation;
	
	public AsadCredentials(int credType, AsadBinary credValue, AsadList disambig){
		credential_type = credType;
		credential_value = credValue;
		disambiguation = disambig;
	}
	public AsadCredentials(int credType, byte[] credValue, AsadList disambig){
		credential_type = credType;
		disambiguation = disambig;
		// For the plain-text type the raw bytes go through StringUtils.Penc before they are
		// wrapped; every other type wraps the bytes as given.
		if(credType == AsadValues.AuthPlainText)
			credential_value  = new AsadBinary(StringUtils.Penc(credValue));
		else
			credential_value  = new AsadBinary(credValue);
	}
	
	public int getCredentialType() {
		return credential_type;
	}
	public void setCredentialType(int credentialType) {
		this.credential_type = credentialType;
	}
	public AsadBinary getCredentialValue() {
		return credential_value;
	}
	public void setCredentialValue(AsadBinary credentialValue) {
		this.credential_value = credentialValue;
	}
	public AsadList getDisambiguation() {
		return disambiguation;
	}
	public void setDisambiguation(AsadList disambiguation) {
		this.disambiguation = disambiguation;
	}
}
