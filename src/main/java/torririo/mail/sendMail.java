/*
 * Builds and sends a plain-text email over SMTP with JavaMail. The constructor sets the sender,
 * host and login; send gets a session from getSession, fills in recipients, sender, subject, date
 * and body, and hands the message to Transport. Any failure is printed and reported as false.
 */
package torririo.mail;

import java.util.Date;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class sendMail {
	boolean	auth;
	String	from;
	String	host;
	String	uid;
	String	password;

	public sendMail() { 
		from="sender@mail.example";
		host="mail.example";
		uid="mailuser";
		password="CHANGE_ME";
	}
	
	private Session getSession() throws Exception { 
	    // These are the JVM-wide system properties, so the puts below change them for the whole
	    // process.
	    Properties props = System.getProperties();
        props.put("mail.transport.protocol", "smtp");
        props.put("mail.transport.user",from);
        props.put("mail.smtp.host", host);
        
        Session session=null;
        if (auth) { 
			props.put("mail.smtp.auth", "true");
	        session = Session.getInstance(props, new NCSAuthenticator(uid,password));
        } else { 
	        session = Session.getDefaultInstance(props, null);
        }
        return session;
	}
	
	public boolean send(String mailTo,String mailCc,String mailBcc,
			String mailSubject,String mailBody) {
		try { 		
			MimeMessage msg = new MimeMessage(getSession());
			
	    	msg.setRecipients(Message.RecipientType.TO, InternetAddress.parse(mailTo));
	    	// Empty or blank CC and BCC are skipped, but null throws and makes send return false.
	    	if (mailCc.trim().length()!=0) { 
	    		msg.setRecipients(Message.RecipientType.CC, InternetAddress.parse(mailCc));
	    	}
	    	if (mailBcc.trim().length()!=0) { 
	    		msg.setRecipients(Message.RecipientType.BCC, InternetAddress.parse(mailBcc));
	    	}
	
	        msg.setFrom(new InternetAddress(from,"Example Mailer"));
	
	        msg.setSubject(mailSubject);
	        msg.setSentDate(new Date());
	        msg.setText(mailBody);
	        Transport.send(msg);
		} catch (Exception e) { 
			e.printStackTrace();
			return false;
		}
		return true;
	}

}
