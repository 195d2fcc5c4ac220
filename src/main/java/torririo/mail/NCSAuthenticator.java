/*
 * The SMTP login that getSession hands to JavaMail when auth is set.
 */
package torririo.mail;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public class NCSAuthenticator extends Authenticator {
	String	uid;
	String	password;

	public NCSAuthenticator(String uid,String password) { 
		this.uid=uid;
		this.password=password;
	}

	protected PasswordAuthentication getPasswordAuthentication() { 
		return new PasswordAuthentication(uid,password);
	}

}
