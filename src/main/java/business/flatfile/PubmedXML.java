/*
 * Imports PubMed article records, taking the XML either from an uploaded file or from a POST to
 * the NCBI efetch service, and writing it to a file under dataDirectory. getPubmedXML scans that
 * file line by line into PubmedElementsVO entries in uploadList. register drops PMIDs already
 * stored and saves the rest inside one serializable Derby transaction. Each new entry also gets a
 * per-user text file named after its journal_id and a Lucene document in indexDirectory. The
 * filePath field is shared: makeFile or getPubmedXMLFromPUBMED sets it, getPubmedXML reads it, and
 * deleteFile removes it after a commit.
 */
package business.flatfile;

import business.Resource;
import business.db.DerbyTransaction;
import business.db.LinkDerbyDAO;
import business.db.PubmedDerbyDAO;
import business.db.PubmedDerbyFullTextSearchDAO;
import business.db.PubmedRegisterDerbyDAO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexWriter;
import org.apache.struts.upload.FormFile;

import vo.LinkVO;
import vo.PubmedElementsVO;
import vo.ValueObject;

/**
 * PubmedXML
 * this class processes a PubMed XML file and stores the data in db and in index
 * the file is either uploaded or fetched from PubMed, then parsed
 */

public class PubmedXML extends Pubmed {

	/**
	 * Upload taken from criteria; only makeFile reads it, on the upload path of register.
	 */
	private FormFile xml;
	/**
	 * Entries written by the multi-entry storeFile, each with its journal_id and file path set;
	 * returned by getFileList.
	 */
	private Vector fileList;
	/**
	 * dataDirectory plus the user id, set by subDataDirectory; each entry's stored text file is
	 * written inside it.
	 */
	protected String subDataDirectory;
	/**
	 * Path of the raw XML on disk, chosen by makeFile or getPubmedXMLFromPUBMED; getPubmedXML
	 * reads it and deleteFile deletes it.
	 */
	protected String filePath;
	protected PubmedDerbyDAO dao;
	/**
	 * Parsed entries, one per PubmedArticle, rebuilt from scratch on every getPubmedXML call.
	 */
	protected Vector uploadList;
	/**
	 * When true, register fetches the XML from PubMed by criteria's PMID instead of copying an
	 * uploaded file.
	 */
	private boolean pmid;

	/**
	 * Pubmed constructor
	 */
	public PubmedXML(String home, PubmedElementsVO criteria) {
		super(home);
		this.criteria = criteria;
		this.xml = criteria.getFile();
		this.fileList = new Vector();
		initialize();
	}

	/**
	 * Used when register should fetch by PMID; this constructor neither reads criteria's file nor
	 * creates fileList.
	 */
	public PubmedXML(String home, PubmedElementsVO criteria, boolean pmid) {
		super(home);
		this.criteria = criteria;
		this.pmid=pmid;
		initialize();
	}

	/**
	 * Posts report=abstract, db=Pubmed, id=<pmid> and mode=xml to efetch and copies the reply line
	 * by line, each followed by a newline, into <dataDirectory>/<pmid>.txt or a renamed path if
	 * that exists. Returns false on a malformed URL or any I/O error, and true once the whole
	 * reply is written.
	 */
	protected boolean getPubmedXMLFromPUBMED() {
		String urlString = "http://www.ncbi.nlm.nih.gov/entrez/eutils/efetch.fcgi";
		URL url = null;
		OutputStream outputStream = null;
		PrintStream printStream = null;
		InputStream inputStream = null;
		BufferedReader br = null;
		FileWriter fileWriter = null;
		BufferedWriter bufferedWriter = null;
		StringBuffer path = new StringBuffer(dataDirectory);
		path.append(new StringBuffer(File.separator).append(criteria.getPmid())
				.append(".txt").toString());
			
		filePath = preventFileCollision(path.toString());
		
		try {
			// With a proxy, the URL's host and port are the proxy's and its file part is the full
			// efetch address, so the request line carries the absolute URL.
			if (criteria.getProxy().isSet()) {
				url = new URL("http", criteria.getProxy().getAddress(),
						Integer.parseInt(criteria.getProxy().getPort()),
						urlString);
			} else {
				url = new URL(urlString);
			}
			URLConnection urlConnection = url.openConnection();
			// Output must be enabled before getOutputStream may be called; writing a body makes
			// the request a POST.
			urlConnection.setDoOutput(true);
			urlConnection.setRequestProperty("User-Agent",
			"@IT java-tips URLConnection");
			urlConnection.setRequestProperty("Accept-Language", "ja");

			outputStream = urlConnection.getOutputStream();

			String postStr = new StringBuffer("report=abstract").append(
					"&db=Pubmed").append("&id=").append(criteria.getPmid()).append(
					"&mode=xml").toString();

			printStream = new PrintStream(outputStream);
			printStream.print(postStr);

			// Opening the input stream sends the request and waits for the reply.
			inputStream = urlConnection.getInputStream();
			br = new BufferedReader(new InputStreamReader(inputStream));
			String line;

			fileWriter = new FileWriter(filePath);
			bufferedWriter = new BufferedWriter(fileWriter);

			while ((line = br.readLine()) != null) {
				bufferedWriter.write(new StringBuffer(line).append("\n")
						.toString());
			}
			return true;
		} catch (MalformedURLException e) {
			System.err.println("Invalid URL format: " + urlString);
			return false;
		} catch (IOException e) {
			System.err.println("Can't connect to " + urlString);
			return false;
		} finally {
			// A failure while closing is only printed; the value already returned from the try or
			// catch stands.
			try {
				if (printStream != null) {
					printStream.close();
					printStream = null;
				}
				if (outputStream != null) {
					outputStream.close();
					outputStream = null;
				}
				if (br != null) {
					br.close();
					br = null;
				}
				if (inputStream != null) {
					inputStream.close();
					inputStream = null;
				}
				if (bufferedWriter != null) {
					bufferedWriter.close();
					bufferedWriter = null;
				}
				if (fileWriter != null) {
					fileWriter.close();
					fileWriter = null;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Runs the whole import and returns true after a commit. The order matters: obtain the XML
	 * file, create the user's directory, parse into uploadList, then write in one transaction. An
	 * IOException rolls back if a transaction exists and returns false; an SQLException rolls back
	 * and is rethrown.
	 */
	public boolean register() throws SQLException {
		DerbyTransaction transaction = null;
		try {
			if(!pmid){
			this.makeFile();
			}else{
				if(!getPubmedXMLFromPUBMED()){
					return false;
				}
			}
			this.subDataDirectory();
			// extract XML to vector
				this.getPubmedXML(); // post materials are in uploadList	
				
			transaction = new DerbyTransaction(criteria);
			// Serializable isolation keeps the PMID check, the inserts and the read of the last
			// journal_id in one consistent view.
			transaction.setIsolationLevel_Serealizable();
			transaction.beginTransaction(); 
			
			PubmedRegisterDerbyDAO dao = new PubmedRegisterDerbyDAO(criteria,uploadList);
			dao.setTransaction(transaction);
			
			// PMIDs already registered, fetched with range 0 to 30000; trim compares the parsed
			// entries against them.
			Vector control = dao.select(0,30000);
			
			// When control is null nothing is stored, yet the transaction still commits and the
			// source file is deleted.
			if (control != null) {

				// answer keeps only new PMIDs in file order; when it is empty the method still
				// commits and returns true.
				Vector answer = this.trim(control, uploadList);
				if(answer.size() != 0){
				// The first new entry is inserted alone so that its generated journal_id can be
				// read back before the others are numbered.
				PubmedElementsVO pbmd = (PubmedElementsVO) answer.get(0);
				pbmd.setDataSource(this.criteria.getDataSource());
				PubmedDerbyDAO pdao = new PubmedDerbyDAO(pbmd);
				pdao.setTransaction(transaction);
				boolean register = pdao.insert();
				if (!register) {
					transaction.rollbackTransaction();
					delete();
					return false;
				}

				// get last journal_id
				PubmedDerbyFullTextSearchDAO full = new PubmedDerbyFullTextSearchDAO(criteria);
				full.setTransaction(transaction);
				// choose reads back the journal_id of the entry just inserted; it becomes the base
				// for every later id.
				PubmedElementsVO pe = (PubmedElementsVO) full.choose();
				
				this.criteria.setJournal_id(pe.getJournal_id());
				pbmd.setJournal_id(pe.getJournal_id());

				// store file
				this.storeFile(pe.getJournal_id(), pbmd);

				// create index
				if (!this.createIndex(pbmd)) {
					transaction.rollbackTransaction();
					delete();
					return false;
				}
				
				// An optional link from another resource is pointed at the first new entry; the
				// link and its reverse are inserted only when resource_id_from is non-zero.
				LinkVO link = criteria.getLink();
				if (link != null) {
					link.setResource_id_to(criteria.getJournal_id());
					link.setType_to(Resource.PUBMED); 
					if(link.getResource_id_from() != 0){
						LinkDerbyDAO linkdao = new LinkDerbyDAO(link);
						linkdao.setTransaction(transaction);
						linkdao.insert();
						linkdao.insertReverseLink();
					}
				}

				// Remaining entries get base+1, base+2 and so on in list order: with base 40 and
				// three new entries, entries 1 and 2 get 41 and 42, counted the same way by
				// storeFile and createIndex.
				if (answer.size() > 1) {
					// store all files
					this.storeFile(answer, pe.getJournal_id());

					// create all index
					boolean index = this.createIndex(answer, pe.getJournal_id());

					// insert all data
					PubmedDerbyDAO derbydao = new PubmedDerbyDAO(criteria,answer);
					derbydao.setTransaction(transaction);
					// If indexing failed, && skips insert_all; either failure rolls back and
					// deletes every entry in answer through Pubmed.delete.
					boolean insert = index && derbydao.insert_all();
					if (!insert) {
						transaction.rollbackTransaction();
						for (int i = 0; i < answer.size(); i++) new Pubmed(home, (PubmedElementsVO) answer.get(i)).delete();
						return false;
					}
				}
			}
			}
			// The raw XML file is removed only after a successful commit.
			transaction.commitTransaction();
			this.deleteFile(); 
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			if (transaction != null) transaction.rollbackTransaction();
			return false;
		} catch (SQLException e) {
			if (transaction != null) transaction.rollbackTransaction();
			throw e;
		}
	}
	
	
	
	/**
	 * Adds a Lucene document for entries 1 onward, entry 0 having been indexed separately, giving
	 * entry i the id journal_id + i to match storeFile. The index is created when indexExist
	 * reports none. Returns false on any IOException; the writer is closed either way.
	 */
	public boolean createIndex(Vector files, int journal_id) { 

		IndexWriter writer = null;
		Reader reader = null;
		try {
			StandardAnalyzer analyzer = new StandardAnalyzer();
			writer = new IndexWriter(this.indexDirectory,
					analyzer, !indexExist());
 
			Document document = null;
			PubmedElementsVO pbmd = null; 
			String filePath = null; 
			for (int i = 1; i < files.size(); i++) { 

				journal_id++;
				pbmd = (PubmedElementsVO) files.get(i);
				filePath = pbmd.getFilePath(); 

				// Each entry's contents are read from the file storeFile wrote at its file path.
				reader = new BufferedReader(new FileReader(filePath));
				document = new Document();
				document.add(Field.Text("path", filePath));
				document.add(Field.Text("pmid", String.valueOf(pbmd.getPmid()))); 
				document.add(Field.Text("journal_id", String.valueOf(journal_id))); 
				document.add(Field.Text("contents", reader));
				writer.addDocument(document);
			} 
			// Segments are merged once, after all documents are added.
			writer.optimize();
			return true;

		} catch (IOException e) {

			e.printStackTrace();
			return false;
		} finally {

			try {
				if (writer != null) {
					writer.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns the entries of specific whose PMID, as a String, is not in control, keeping their
	 * order. control must hold String values for any match; an empty control keeps every entry.
	 */
	protected Vector trim(Vector control, Vector specific) {
		 
		Vector vector = new Vector();

		for (int i = 0; i < specific.size(); i++) {

			PubmedElementsVO spe = (PubmedElementsVO) specific.get(i); 
			if (!control.contains(String.valueOf(spe.getPmid()))) {
				vector.addElement(spe);
			}
		}
		return vector;
	}

	/**
	 * prevent file collision
	 */
	protected String preventFileCollision(String file) {

		// When the path exists a random double is appended, so data/123.txt becomes something like
		// data/123.txt0.73.
		File existing = new File(file);
		if (existing.exists()) {
			StringBuffer builder = new StringBuffer(file);
			builder.append(Math.random());
			file = builder.toString();
		}
		return file;
	}

	/**
	 * copy the uploaded file into the data directory
	 */
	protected void makeFile() 
	throws IOException {
		
		// getName drops any directory part the client sent, so a/b/c.xml is stored as c.xml;
		// empty, . and .. are refused because they name no file.
		String fileName = new File(String.valueOf(xml.getFileName())).getName();
		if (fileName.length() == 0 || fileName.equals(".")
				|| fileName.equals("..")) {
			throw new IOException("Invalid file name: " + xml.getFileName());
		}
		StringBuffer path = new StringBuffer(dataDirectory);
		path.append(new StringBuffer(File.separator).append(
				fileName).toString());
			
		filePath = preventFileCollision(path.toString());
		
		InputStream in = null;
		OutputStream out = null;

		try {

			// An upload of size zero leaves no file at filePath.
			long size = xml.getFileSize();
			in = xml.getInputStream();

			if (size > 0) {
				out = new FileOutputStream(filePath);
				int bytesRead = 0;
				byte[] buffer = new byte[8192];
				// Copies in 8192-byte chunks until read returns -1.
				while ((bytesRead = in.read(buffer, 0, 8192)) != -1) {
					out.write(buffer, 0, bytesRead);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			// The cause is printed and a new IOException without a message is thrown.
			throw new IOException();
		}  finally {
			
			try {
				if (out != null){
					out.close();
				}
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * delete created file
	 */
	protected boolean deleteFile() {
		// Also deletes every .tmp file directly inside home/work/org/apache/jsp, if that directory
		// exists, then deletes the XML at filePath and returns whether that succeeded.
		File target = new File(filePath);
		File jspDirectory = new File(new StringBuffer(
				String.valueOf(home)).append(File.separator).append("work")
				.append(File.separator).append("org").append(File.separator)
				.append("apache").append(File.separator).append("jsp")
				.toString());
		File[] list = jspDirectory.listFiles();
		if (list != null) {
			for (int i = 0; i < list.length; i++) {
				String name = list[i].getName();
				if (name.endsWith(".tmp")) {
					list[i].delete();
				}
			}
		}
		return target.delete();
		
	}

	/**
	 * sub directory
	 */
	protected void subDataDirectory() {
		// Builds dataDirectory/<user_id> and creates it with any parents if absent; the
		// single-entry storeFile builds the same path itself.
		StringBuffer builder = new StringBuffer(this.dataDirectory);
		builder.append(
				new StringBuffer(File.separator).append(
						criteria.getUser_id()).toString());

		this.subDataDirectory = builder.toString();
		File dir = new File(this.subDataDirectory);
		if (!dir.exists()) {
			dir.mkdirs();
		}
	}

	/**
	 * all entry
	 */
	protected void storeFile(Vector storeList, int journal_id)

	throws IOException {

		// Starts at 1 because entry 0 is stored by the single-entry storeFile.
		for (int i = 1; i < storeList.size(); i++) {

			PubmedElementsVO pbmd = (PubmedElementsVO) storeList.get(i);
			String pmid = String.valueOf(pbmd.getPmid());

			StringBuffer articlePath = new StringBuffer(this.subDataDirectory);

			// Incremented before use, so entry 1 gets base+1.
			journal_id++;

			pbmd.setJournal_id(journal_id);

			articlePath.append(
					new StringBuffer(File.separator)
							.append(journal_id).toString());
			pbmd.setFilePath(articlePath.toString());
			fileList.addElement(pbmd);
			BufferedWriter bufferedWriter = null;
			FileWriter fileWriter = null;
			try {

				fileWriter = new FileWriter(articlePath.toString());
				bufferedWriter = new BufferedWriter(fileWriter);
				// A title line comes first, then the article; a null title is written as the text
				// null by String.valueOf.
				bufferedWriter.write(new StringBuffer(String.valueOf(pbmd.getTitle())).append(
						"\n").toString());

				String article = pbmd.getArticle();
				if (article != null) {
					bufferedWriter.write(pbmd.getArticle());
				} else {
					bufferedWriter.write("");
				}
			} catch (IOException e) {
				e.printStackTrace();
				// On a write failure the source XML is deleted before rethrowing; register then
				// rolls back.
				this.deleteFile();
				throw new IOException();
			} finally {
				try {
					if (bufferedWriter != null) {
						bufferedWriter.close();
					}
					if (fileWriter != null) {
						fileWriter.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * each entry
	 */
	protected void storeFile(int journal_id, PubmedElementsVO criteria)

	throws IOException {

		FileWriter fw = null;
		BufferedWriter bw = null; 
		try {

			// The parameter criteria shadows the field. The path is
			// dataDirectory/<user_id>/<journal_id>, the same as inside subDataDirectory, and only
			// the article text is written, without the title line the multi-entry version adds.
			StringBuffer path = new StringBuffer(dataDirectory);
			path.append(
					new StringBuffer(File.separator).append(
							criteria.getUser_id()).append(File.separator)
							.append(String.valueOf(journal_id)).toString());

			fw = new FileWriter(path.toString());
			bw = new BufferedWriter(fw);

			if (criteria.getArticle() != null) {
				bw.write(criteria.getArticle());
			} else {
				bw.write("");
			}

			// The path is recorded only after a successful write.
			criteria.setFilePath(path.toString());

		} catch (IOException e) {
			e.printStackTrace();
			this.deleteFile();
			throw new IOException();
		} finally {

			try {
				if (bw != null) {
					bw.close();
				}
				if (fw != null) {
					fw.close();
				}

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * getPubmedXML
	 * This method reads the xml file line by line and puts one entry
	 * per PubmedArticle in uploadList
	 */
	protected void getPubmedXML()

	throws IOException {
		// Relies on each tag read sitting on one line with its closing tag; a value runs from
		// after the first > to the character before the / of the closing tag, so
		// <Volume>12</Volume> gives 12.
		StringBuffer date = null;
		StringBuffer volumeIssue = null;
		StringBuffer authorName = null;
		PubmedElementsVO pbmd = new PubmedElementsVO();
		uploadList = new Vector();
		int count = 0;
		FileInputStream fis = null;
		InputStreamReader isr = null;
		BufferedReader br = null;

		try {
			fis = new FileInputStream(filePath);
			isr = new InputStreamReader(fis, "UTF-8");
			br = new BufferedReader(isr);
			date = new StringBuffer();
			volumeIssue = new StringBuffer();
			authorName=new StringBuffer();
			boolean start=false;
			boolean inPubDate=false;
			boolean author=false;
			boolean pmidRead=false;
			Vector authors=new Vector();
			while (br.ready()) {

				String line = br.readLine();
				
			// The else-if chain lets a line match at most one tag; the PubDate, Year and author
			// checks after it run on every line.
			if (line.indexOf("<PubmedArticle>") != -1) {
				start=true;
				count++;

				}else if(!pmidRead&line.indexOf("<PMID") != -1){
					String pmid_=line.substring(line.indexOf(">")+1,line.indexOf("/PMID")-1);
					pbmd.setPmid(Integer.parseInt(pmid_));
				}else if(line.indexOf("<DateCreated>") != -1){
					pmidRead=true;
				}else if (line.indexOf("<ArticleTitle>") != -1) {
					String title=line.substring(line.indexOf(">")+1,line.indexOf("/ArticleTitle")-1);
					pbmd.setTitle(title);
				}else if (line.indexOf("<AbstractText>") != -1) {
					String text=line.substring(line.indexOf(">")+1,line.indexOf("/AbstractText")-1);
					pbmd.setArticle(text);
				}else if (line.indexOf("<MedlineTA>") != -1) {
					String journal=line.substring(line.indexOf(">")+1,line.indexOf("/MedlineTA")-1);
					pbmd.setJournal(journal);
				}else if (line.indexOf("<MedlinePgn>") !=-1){
					String page=line.substring(line.indexOf(">")+1,line.indexOf("/MedlinePgn")-1);
					// 123-130 sets first page 123 and last page 130; e45 sets only the first page.
					String[] array=page.split("\\-");
					pbmd.setFirstPage(array[0]);
					if(array.length==2){
						pbmd.setLastPage(array[1]);
					}
				}else if(line.indexOf("<PubDate>") != -1){
					inPubDate=true;
				}else if(line.indexOf("</PubDate>") != -1){
					inPubDate=false;
					// The date is set on the closing tag from the comma-joined parts gathered
					// below.
					pbmd.setDate(date.toString());
				}else if (line.indexOf("<Volume>") != -1) {
					String volume=line.substring(line.indexOf(">")+1,line.indexOf("/Volume")-1);
					volumeIssue.append(volume);
					pbmd.setVolume(volume);
				}else if (line.indexOf("<Issue>") != -1) {
					String issue=line.substring(line.indexOf(">")+1,line.indexOf("/Issue")-1);
					volumeIssue.append(issue);
					pbmd.setIssue(issue);
				}else if (line.indexOf("<AuthorList") != -1) {
					author=true;
				}else if (line.indexOf("</PubmedArticle>") != -1) {
					start=false;
					pmidRead=false;
					StringBuffer finalAuthor=new StringBuffer();
					for(int i=0;i<authors.size();i++){
						finalAuthor.append(String.valueOf(authors.get(i)));
						if(i!=authors.size()-1){
							finalAuthor.append(", ");
						}
					}
					pbmd.setAuthor(finalAuthor.toString());
					authorName=new StringBuffer();
					authors=new Vector();
					volumeIssue = new StringBuffer();
					date = new StringBuffer();
					pbmd.setUser_id(this.criteria.getUser_id());
					uploadList.addElement(pbmd);
					pbmd=new PubmedElementsVO();
				}
				// Inside PubDate each line containing / adds its text and a comma, so
				// <Year>2005</Year> then <Month>Jan</Month> gives 2005,Jan,; the <PubDate> line
				// has no / and the closing line has already cleared inPubDate.
				if(inPubDate&line.indexOf("/") != -1){
					date.append(line.substring(line.indexOf(">")+1,line.indexOf("/")-1));
					date.append(",");
				}
				// A non-numeric year throws NumberFormatException, which is not caught here.
				if(inPubDate&(line.indexOf("<Year>") != -1)){
						String year=line.substring(line.indexOf(">")+1,line.indexOf("/")-1);
						pbmd.setYear(Integer.parseInt(year));
				}
				// The last name goes in at position 0, then the fore or first name plus a space is
				// inserted before it, so Smith then John builds John Smith; the name is completed
				// on the ForeName or FirstName line.
				if(author&line.indexOf("LastName") != -1){
					authorName.insert(0,line.substring(line.indexOf(">")+1,line.indexOf("/LastName")-1));
				}else if(author&(line.indexOf("ForeName") != -1 |line.indexOf("FirstName") != -1)){
					if(line.indexOf("ForeName") != -1){
						authorName.insert(0,new StringBuffer(line.substring(line.indexOf(">") + 1,
								line.indexOf("/ForeName") - 1)).append(" ").toString());
					}else if(line.indexOf("FirstName") != -1){

						authorName.insert(0,new StringBuffer(line.substring(line.indexOf(">") + 1,
								line.indexOf("/FirstName") - 1)).append(" ").toString());
					}

					authors.addElement(authorName.toString());
					authorName=new StringBuffer();
				}
			}
		} catch (IOException e) {
			
			e.printStackTrace();
			// On a read error the source XML is deleted before rethrowing.
			this.deleteFile();
			throw new IOException();
		} finally {

			try {
				if (br != null) {
					br.close();
					br = null;
				}

				if (isr != null) {
					isr.close();
					isr = null;
				}
				if (fis != null) { 
					fis.close();
					fis = null;
				}  

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public Vector getFileList() {
		return fileList;
	}
 
	/**
	 * create Index
	 */
	public boolean createIndex(ValueObject criteria) {

		// Indexes one entry from its stored file with pmid, journal_id and contents fields,
		// creating the index when indexExist reports none. criteria must be a PubmedElementsVO and
		// shadows the field. Returns false on IOException and true otherwise, with reader and
		// writer closed in finally.
		IndexWriter writer = null;
		Reader reader = null;
		try {
			PubmedElementsVO vo = (PubmedElementsVO) criteria;
			StandardAnalyzer analyzer = new StandardAnalyzer();
			writer = new IndexWriter(this.indexDirectory,
					analyzer, !indexExist());
 
			String filePath = vo.getFilePath();
			reader = new BufferedReader(new FileReader(filePath));
			Document document = new Document();

			document.add(Field.Text("pmid", String.valueOf(vo.getPmid()))); 
			document.add(Field.Text("journal_id", String.valueOf(vo.getJournal_id())));
			document.add(Field.Text("contents", reader));
			writer.addDocument(document);

			writer.optimize();

		} catch (IOException e) {

			e.printStackTrace();
			
			return false;
		} finally {

			try {
				if (reader != null) {
					reader.close();
				}
				if (writer != null) {
					writer.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return true;
	}

	
}
