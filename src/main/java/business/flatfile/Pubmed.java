package business.flatfile;

import business.ListComparator;
import business.db.PubmedDerbyDAO;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Vector;

import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.Term;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.Hits;
import org.apache.lucene.search.IndexSearcher;

import vo.PubmedElementsVO;
import vo.ValueObject;

/**
 * The PubMed articles kept as files, home/pubmed/data/(user id)/(journal id), and their full-text
 * index, home/pubmed/index.
 */
public class Pubmed extends FileManager {

	protected String dataDirectory;

	protected String indexDirectory;

	protected PubmedElementsVO criteria;

	public Pubmed(String home) {
		super(home);
		initialize();
	}

	public Pubmed(String home, PubmedElementsVO criteria) {
		this(home);
		this.criteria = criteria;
	}

	protected void initialize() {
		dataDirectory = new File(home, "pubmed" + File.separator + "data").getPath();
		indexDirectory = new File(home, "pubmed" + File.separator + "index").getPath();
		new File(dataDirectory).mkdirs();
	}

	public boolean indexExist() {
		return IndexReader.indexExists(indexDirectory);
	}

	/**
	 * A plain Pubmed has no source to register from; PubmedXML and its kin read theirs.
	 */
	public boolean register() throws SQLException {
		return false;
	}

	/**
	 * The records whose article file holds every term of the criteria's article, by journal id.
	 */
	public Vector simpleSearch() throws SQLException, IOException {
		Vector result = new Vector();
		File[] users = new File(dataDirectory).listFiles();
		for (int i = 0; users != null && i < users.length; i++) {
			File[] articles = users[i].listFiles();
			for (int j = 0; articles != null && j < articles.length; j++) {
				if (!articles[j].getName().matches("[0-9]+") || !contains(read(articles[j]), criteria.getArticle())) continue;
				PubmedElementsVO vo = new PubmedElementsVO(criteria.getDataSource());
				vo.setJournal_id(Integer.parseInt(articles[j].getName()));
				Object row = new PubmedDerbyDAO(vo).choose();
				if (row != null) result.add(row);
			}
		}
		Collections.sort(result, new ListComparator("journal_id"));
		return result;
	}

	/**
	 * The index's hits for a Lucene query on the articles, or null when there is no index.
	 */
	public Hits search(String query) {
		try {
			if (!indexExist()) return null;
			return new IndexSearcher(indexDirectory).search(QueryParser.parse(query, "contents", new StandardAnalyzer()));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The criteria's record with the article its file holds.
	 */
	public ValueObject getFile() throws SQLException {
		try {
			File file = articleFile();
			criteria.setArticle(file.exists() ? read(file) : null);
			return criteria;
		} catch (IOException e) {
			throw new SQLException(e);
		}
	}

	/**
	 * Deletes the criteria's article file and index entry.
	 */
	public boolean delete() throws SQLException {
		if (criteria == null || criteria.getJournal_id() == 0) return true;
		articleFile().delete();
		if (!indexExist()) return true;
		try {
			IndexReader reader = IndexReader.open(indexDirectory);
			reader.delete(new Term("journal_id", String.valueOf(criteria.getJournal_id())));
			reader.close();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * The article file of the criteria's record, in whichever user's folder it was written.
	 */
	private File articleFile() {
		File[] users = new File(dataDirectory).listFiles();
		for (int i = 0; users != null && i < users.length; i++) {
			File file = new File(users[i], String.valueOf(criteria.getJournal_id()));
			if (file.exists()) return file;
		}
		return new File(dataDirectory, criteria.getUser_id() + File.separator + criteria.getJournal_id());
	}

}
