/*
 * Tests of sendMail against GreenMail on localhost.
 */
package torririo.mail;

import static org.junit.Assert.*;

import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

/**
 * Checks sendMail against a GreenMail SMTP server on port 3025, which the rule gives each test
 * fresh. setUp must fix the default JavaMail session before any send. The tests cover delivery to
 * every address, login success and failure, and bad input.
 */
public class sendMailTest {
	@Rule
	public GreenMailRule	server=new GreenMailRule(ServerSetupTest.SMTP);
	sendMail	mail;

	@Before
	public void setUp() { 
		// A login leaves auth set; GreenMail must not make the default session.
		System.clearProperty("mail.smtp.auth");
		System.setProperty("mail.smtp.port","3025");
		// getDefaultInstance keeps the first Properties it is given, so this call pins port 3025
		// and no auth.
		Session.getDefaultInstance(System.getProperties());
		server.setUser("mailuser@mail.example","mailuser","CHANGE_ME");
		mail=new sendMail();
		mail.host="localhost";
	}

	@Test
	public void sendsToEveryRecipient() throws Exception { 
		assertTrue(mail.send("a@x, b@x","c@x","d@x","Hi","Body"));
		MimeMessage[] got=server.getReceivedMessages();
		// Two To addresses, one Cc and one Bcc give four messages, as GreenMail stores one per
		// recipient.
		assertEquals(4,got.length);
		for (MimeMessage m : got) { 
			assertEquals("Hi",m.getSubject());
			assertEquals("Body",GreenMailUtil.getBody(m));
			assertEquals("Example Mailer <sender@mail.example>",m.getFrom()[0].toString());
		}
	}

	@Test
	public void sendsWithLogin() { 
		mail.auth=true;
		assertTrue(mail.send("a@x"," "," ","Hi","Body"));
		assertEquals(1,server.getReceivedMessages().length);
		// A refused login must make send return false, not throw.
		mail.password="wrong";
		assertFalse(mail.send("a@x"," "," ","Hi","Body"));
	}

	@Test
	public void failsOnBadInput() { 
		assertFalse(mail.send("<broken","","","Hi","Body"));
		assertFalse(mail.send("a@x",null,"","Hi","Body"));
		// Neither bad call may deliver anything.
		assertEquals(0,server.getReceivedMessages().length);
	}
}
