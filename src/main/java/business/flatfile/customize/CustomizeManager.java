package business.flatfile.customize;

import business.flatfile.SettingFile;

import java.io.IOException;
import java.util.Properties;

import vo.customize.DisplayListVO;

/**
 * A resource's display setting, kept in home/setting/(name).properties: the terms of its result
 * list and of its register page, and its menu display mode. The default shows every term.
 */
public abstract class CustomizeManager {

	protected String home;

	private String name;

	private String[] terms;

	/** the setting loaded before, which the register methods change */
	protected DisplayListVO current;

	/** the new result list terms */
	protected String[] resultTerms;

	/** the setting whose register list is the new one */
	protected DisplayListVO registList;

	protected CustomizeManager(String home, String name, String[] terms) {
		this.home = home;
		this.name = name;
		this.terms = terms;
	}

	public DisplayListVO getDisplayList() throws IOException {
		SettingFile file = new SettingFile(home, name);
		if (!file.exists()) return getDefaultSetting();
		Properties setting = file.load();
		DisplayListVO vo = new DisplayListVO();
		vo.setTerms(terms);
		vo.setResultList(split(setting.getProperty("result")));
		vo.setRegisterList(split(setting.getProperty("register")));
		vo.setDisplayMode(Boolean.valueOf(setting.getProperty("display", "true")).booleanValue());
		return vo;
	}

	public DisplayListVO getDefaultSetting() {
		DisplayListVO vo = new DisplayListVO();
		vo.setTerms(terms);
		vo.setResultList(terms);
		vo.setRegisterList(terms);
		vo.setDisplayMode(true);
		return vo;
	}

	public boolean register_resultList() throws IOException {
		base().setResultList(resultTerms);
		return save();
	}

	public boolean register_registerList() throws IOException {
		base().setRegisterList(registList.getRegisterList());
		return save();
	}

	public boolean register_displayMode(boolean display) throws IOException {
		base().setDisplayMode(display);
		return save();
	}

	/**
	 * The header line of an upload file: the register list's terms.
	 */
	public String getExcelTemplate() {
		return join(current.getRegisterList()) + "\r\n";
	}

	private DisplayListVO base() throws IOException {
		if (current == null) current = getDisplayList();
		return current;
	}

	private boolean save() throws IOException {
		Properties setting = new Properties();
		setting.setProperty("result", join(current.getResultList()));
		setting.setProperty("register", join(current.getRegisterList()));
		setting.setProperty("display", String.valueOf(current.isDisplayMode()));
		new SettingFile(home, name).store(setting);
		return true;
	}

	private static String join(String[] list) {
		StringBuffer joined = new StringBuffer();
		for (int i = 0; list != null && i < list.length; i++) joined.append(i == 0 ? "" : ",").append(list[i]);
		return joined.toString();
	}

	private static String[] split(String list) {
		return list == null || list.length() == 0 ? new String[0] : list.split(",");
	}

}
