/*
 * Example caller: host to cc bcc subject body [auth]. Sends one mail, with the login when
 * auth is given, and prints what send returned.
 */
package torririo.mail;

public class sendMailExample {
	public static void main(String[] args) { 
		sendMail mail=new sendMail();
		mail.host=args[0];
		mail.auth=args.length>6;
		System.out.println(mail.send(args[1],args[2],args[3],args[4],args[5]));
	}
}
