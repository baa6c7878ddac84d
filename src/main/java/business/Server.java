package business;

/**
 * What the server runs on.
 */
public class Server {

	private String os;

	private String java;

	private long memory;

	public void serverInfo() {
		os = System.getProperty("os.name") + " " + System.getProperty("os.version") + " (" + System.getProperty("os.arch") + ")";
		java = System.getProperty("java.vm.name") + " " + System.getProperty("java.version");
		memory = Runtime.getRuntime().maxMemory() / (1024 * 1024);
	}

	public String getOs() {
		return os;
	}

	public String getJava() {
		return java;
	}

	/**
	 * The most memory the server may use, in megabytes.
	 */
	public long getMemory() {
		return memory;
	}

}
