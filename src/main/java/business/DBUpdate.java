package business;

import business.db.DerbyDAO;
import business.db.DerbyTransaction;
import business.flatfile.DocumentFile;
import business.flatfile.Picture;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.commons.beanutils.BeanUtils;

import vo.UploadVO;
import vo.UserInheritVO;
import vo.ValueObject;

/**
 * Registers, modifies and deletes the records of one DAO, with the picture and document that a
 * resource's record carries (type is the resource, 0 for records that have none).
 */
public abstract class DBUpdate {

	protected String home;

	protected DerbyDAO dao;

	protected int type;

	protected UploadVO upload;

	protected DBUpdate(String home, DerbyDAO dao, int type) {
		this.home = home;
		this.dao = dao;
		this.type = type;
	}

	/**
	 * For an upload: dao names the table, and its criteria the kind of record, that each line fills.
	 */
	protected DBUpdate(UploadVO upload, DerbyDAO dao) {
		this(null, dao, 0);
		this.upload = upload;
	}

	/**
	 * Inserts the record with its picture and document in one transaction; the new key, or 0.
	 */
	public int register() throws SQLException {
		ValueObject vo = dao.getCriteria();
		DerbyTransaction transaction = new DerbyTransaction(vo);
		dao.setTransaction(transaction);
		try {
			boolean done = dao.insert();
			if (done && type != 0) {
				Picture picture = new Picture(home, vo, type);
				picture.setTransaction(transaction);
				DocumentFile document = new DocumentFile(home, vo, type);
				document.setTransaction(transaction);
				done = picture.register() && document.register();
			}
			if (!done) {
				transaction.rollbackTransaction();
				return 0;
			}
			transaction.commitTransaction();
			return dao.getId();
		} catch (SQLException e) {
			transaction.rollbackTransaction();
			throw e;
		}
	}

	public boolean modify() throws SQLException {
		return dao.modify();
	}

	/**
	 * Deletes the record with its picture and document.
	 */
	public boolean delete() throws SQLException {
		if (type != 0 && !(deletePicture() && deleteDocument())) return false;
		return dao.delete();
	}

	public boolean addPicture() throws SQLException {
		return new Picture(home, dao.getCriteria(), type).register();
	}

	public boolean deletePicture() throws SQLException {
		return new Picture(home, dao.getCriteria(), type).delete();
	}

	public boolean addDocument() throws SQLException {
		return new DocumentFile(home, dao.getCriteria(), type).register();
	}

	public boolean deleteDocument() throws SQLException {
		return new DocumentFile(home, dao.getCriteria(), type).delete();
	}

	/**
	 * Hands the previous manager's records on to the new one.
	 */
	public boolean inheritData(UserInheritVO inherit) throws SQLException {
		return dao.inherit(inherit.getPrevious_manage_user_id(), inherit.getNew_manage_user_id());
	}

	/**
	 * Registers each record of the uploaded comma-separated file, whose header line names the terms.
	 * A record with another number of fields, or one the database refuses, is refused.
	 */
	public UploadVO register_uploadFile() throws SQLException {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(upload.getFile().getInputStream(), "UTF-8"));
			String header = reader.readLine();
			String[] terms = split(header.startsWith("\uFEFF") ? header.substring(1) : header);
			for (String line; (line = reader.readLine()) != null;) {
				// a quoted cell goes on, line breaks included, until its quote closes
				for (String next; (line.length() - line.replace("\"", "").length()) % 2 == 1 && (next = reader.readLine()) != null;) {
					line += "\n" + next;
				}
				if (line.trim().length() == 0) continue;
				String[] values = split(line);
				ValueObject vo = (ValueObject) dao.getCriteria().getClass().newInstance();
				vo.setDataSource(upload.getDataSource());
				vo.setUser_id(upload.getUser_id());
				try {
					for (int i = 0; i < terms.length && values.length == terms.length; i++) {
						String name = DerbyDAO.property(vo, terms[i].trim());
						if (name != null) BeanUtils.setProperty(vo, name, values[i]);
					}
					if (values.length == terms.length && dao.insert(vo)) {
						upload.getRegistered().add(vo);
						continue;
					}
				} catch (SQLException e) {
					e.printStackTrace();
				}
				upload.getRefused().add(line);
			}
			reader.close();
			return upload;
		} catch (IOException | ReflectiveOperationException e) {
			throw new SQLException(e);
		}
	}

	/**
	 * The fields of one line as Excel writes them: quoted where they hold commas or quotes.
	 */
	private static String[] split(String line) {
		Vector fields = new Vector();
		StringBuffer field = new StringBuffer();
		boolean quoted = false;
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (c == '"' && quoted && i + 1 < line.length() && line.charAt(i + 1) == '"') {
				field.append(c);
				i++;
			} else if (c == '"') {
				quoted = !quoted;
			} else if (c == ',' && !quoted) {
				fields.add(field.toString());
				field.setLength(0);
			} else {
				field.append(c);
			}
		}
		fields.add(field.toString());
		return (String[]) fields.toArray(new String[fields.size()]);
	}

}
