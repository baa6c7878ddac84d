package business;

import business.flatfile.SettingFile;

import java.io.IOException;
import java.util.Properties;

import vo.ScreenPropertiesVO;

/**
 * The settings of the search screens, kept in home/setting/screen.properties.
 */
public class ScreenSettingProperties {

	private SettingFile file;

	private Properties setting;

	public ScreenSettingProperties(String home, ScreenPropertiesVO vo) {
		file = new SettingFile(home, "screen");
		try {
			setting = file.load();
		} catch (IOException e) {
			e.printStackTrace();
			setting = new Properties();
		}
	}

	/**
	 * The setting named by vo, or vo's value when it has none.
	 */
	public String getProperty(ScreenPropertiesVO vo) {
		return setting.getProperty(vo.getName(), vo.getValue());
	}

	public void modify(ScreenPropertiesVO vo) {
		setting.setProperty(vo.getName(), vo.getValue());
		try {
			file.store(setting);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
