/*
 * Defines six int constants, with the values 33 through 38, as shared codes; the class has no
 * other state or behavior.
 */
package com.pelvatix.biltorvet.misc;

public class BiltorvetEventLog {
	public static final int LOGDEALERCARDETAIL = 33;
	public static final int LOGDEALERWEBSITES = 34;
	public static final int LOGDEALERMAIL = 35;
	public static final int LOGPRIVATEMAIL = 36;
	public static final int LOGINID = 37;
	public static final int LOGPRIVATECARDETAIL = 38;
}
