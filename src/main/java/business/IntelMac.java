package business;

/**
 * Tells whether the server runs on a Mac with an Intel processor.
 */
public class IntelMac {

	/**
	 * The platform is the server's own, whatever its home.
	 */
	public IntelMac(String home) {
	}

	public boolean confirmIntelMac() {
		String arch = System.getProperty("os.arch");
		return System.getProperty("os.name").startsWith("Mac")
				&& (arch.equals("x86_64") || arch.equals("amd64") || arch.equals("i386") || arch.equals("x86"));
	}

}
