package business.flatfile;

import business.Resource;
import business.db.DerbyDAO;
import business.db.DerbyTransaction;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.struts.upload.FormFile;

import vo.DocumentFileVO;
import vo.FileVO;
import vo.PictureVO;
import vo.ValueObject;

/**
 * The one picture or document of a record: a file under home/picture or home/document, and its
 * row in the PICTURES or DOCUMENTS table.
 */
public class AttachedFile extends FileManager {

	private String kind;

	private FileVO given;

	private FileVO criteria;

	private DerbyTransaction transaction;

	protected AttachedFile(String home, ValueObject record, int type, boolean picture) throws SQLException {
		super(home);
		kind = picture ? "picture" : "document";
		given = picture ? (FileVO) record.getPicture() : record.getDocument();
		criteria = picture ? (FileVO) new PictureVO(record.getDataSource()) : new DocumentFileVO(record.getDataSource());
		criteria.setType(type);
		criteria.setResource_id(new DerbyDAO(record, type).getId());
	}

	public void setTransaction(DerbyTransaction transaction) {
		this.transaction = transaction;
	}

	/**
	 * The record's picture or document, or null; a record without an id has none.
	 */
	public ValueObject getFile() throws SQLException {
		if (criteria.getResource_id() == 0) return null;
		Vector rows = dao(criteria).select(0, 1);
		return rows.isEmpty() ? null : (ValueObject) rows.get(0);
	}

	/**
	 * Stores the file that the record carries in place of the one it had; true when there is none.
	 */
	public boolean register() throws SQLException {
		FormFile upload = given == null ? null : given.getUpload();
		if (upload == null || upload.getFileSize() == 0) return true;
		delete();
		String name = new File(upload.getFileName()).getName();
		String path = kind + "/" + criteria.getType() + "/" + criteria.getResource_id() + "/" + name;
		try {
			copy(upload.getInputStream(), new File(home, path));
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		criteria.setUser_id(given.getUser_id());
		criteria.setComment(given.getComment());
		criteria.setFile_name(name);
		criteria.setPath(path);
		return dao(criteria).insert();
	}

	/**
	 * Deletes the record's file and its row; true when there is none.
	 */
	public boolean delete() throws SQLException {
		FileVO stored = (FileVO) getFile();
		if (stored == null) return true;
		new File(home, stored.getPath()).delete();
		return dao(stored).delete();
	}

	private DerbyDAO dao(FileVO vo) {
		DerbyDAO dao = new DerbyDAO(vo, kind.toUpperCase() + "S", kind + "_id");
		dao.setTransaction(transaction);
		return dao;
	}

}
