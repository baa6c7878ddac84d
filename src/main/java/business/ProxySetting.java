package business;

import business.flatfile.SettingFile;

import java.io.IOException;
import java.util.Properties;

import vo.ProxyVO;

/**
 * The proxy through which PubMed is reached, kept in home/setting/proxy.properties.
 */
public class ProxySetting {

	private SettingFile file;

	public ProxySetting(String home) {
		file = new SettingFile(home, "proxy");
	}

	/**
	 * The proxy, with no address when none is set.
	 */
	public ProxyVO getProperty() {
		ProxyVO vo = new ProxyVO();
		try {
			Properties setting = file.load();
			vo.setAddress(setting.getProperty("address"));
			vo.setPort(setting.getProperty("port"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return vo;
	}

	public void modify(ProxyVO vo) {
		Properties setting = new Properties();
		setting.setProperty("address", vo.getAddress());
		setting.setProperty("port", vo.getPort());
		try {
			file.store(setting);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void deleteSetting() {
		file.delete();
	}

}
