/*
 * Base for server components: it takes request, answer and command messages from the application
 * server and routes each one either to the access logic (zugriffslogik) or to a handler. Handlers
 * look up the referenced MsObject through the abstract getTheObject and send back a reply built
 * with createAnswer. Subclasses supply the component name, the component object that owns the
 * database, object lookup and initialisation. Startup runs either through start(), which opens a
 * messenger, logs in, initialises, loads, reports completeAndGo and then calls readAction, or
 * through initForInternExecution, which wires an in-process messenger to an ApplicationServer. The
 * login answer triggers registration of the access logic and initFirstStart.
 */
package beltavia.system;

import java.awt.Dimension;

import beltavia.applicationserver.ApplicationServer;
import beltavia.applicationserver.MsMessengerForInternExecution;
import beltavia.applicationserver.RemoteObjectHandler;
import beltavia.applicationserver.RemoteObjectHandlerForInternExecution;
import beltavia.system.messages.MsMessenger;
import beltavia.system.schickimicki.Liste;
import beltavia.system.xmlgrafix.MsCanvas;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/*
 * Basisklasse der Serverkomponenten mit grundlegenden Methoden und Diensten
 */

public abstract class MsKomponente extends MsClient {
  protected MsMessenger messageHandler;
  /**
   * Access logic that receives dialog events and some answers. start, initForInternExecution and
   * queryRegisterZugriffslogik check it for null, but the message routing methods use it without a
   * check, so it must be set before messages arrive.
   */
  protected MsZugriffslogik zugriffslogik;

  /**
   * Expected item total used as the divisor in sendProgress; it must not be zero, or the
   * percentage division throws ArithmeticException.
   */
  protected int maxItems = 1000;
  /**
   * Items reported so far through sendProgress; restartDatabase resets it to 0 together with
   * percentLoaded.
   */
  protected int itemCount = 0;
  /**
   * Last percentage sent to the application server, so sendProgress only sends when the
   * whole-number percentage changes.
   */
  protected int percentLoaded = 0;
  
  /**
   * Serves both as the lock and as the running counter for createPDF, so concurrent PDF requests
   * get distinct file names.
   */
  protected MsInteger countStatistik = new MsInteger();


	public MsKomponente() {
	  super();
  }

	public MsKomponente(int port, String komponentenName) {
	  // Uses the local host name and delegates to the three-argument constructor, which does not
	  // call start().
	  this(MsSystem.getHostName(), port, komponentenName);
  }


	public MsKomponente(Integer port) {
	  super(port);
  }

	public MsKomponente(String komponentenName) {
	  // Uses the local host name and the standard port from MsSystem.
	  this(MsSystem.getHostName(), MsSystem.getStandardPort(), komponentenName);
  }


  /**
   * Only this constructor calls start() right away, after naming the component and setting up its
   * access logic. Because initZugriffslogik is overridable and runs inside the constructor,
   * subclass overrides run before the subclass's own field initialisers.
   */
  public MsKomponente(String hostName_, int port_) {
	  super(hostName_, port_);
    setName(getKomponentenName());
    initZugriffslogik();
    
    start();
  }

  /**
   * Sets up the access logic but does not start the component; start() or initForInternExecution
   * must be called afterwards.
   */
  public MsKomponente(String hostName__, int port__, String name_) {
    super(hostName__, port__,name_);    
    initZugriffslogik();
	}


	public MsKomponente(MsObject objektVorlage) {
	  super(objektVorlage);
  }


  public static void addObjectOld(MsObject ausgabe_) {
  }

	/**
	 * Reads the "source" and "destination" strings from the message and hands them to the
	 * component database's backup.
	 */
	public void backupData(XmlMessage message) {
		String destination = message.getString("destination").get();	
		String source = message.getString("source").get();	
    getKomponentenObject().getDatabase().backup(source, destination);
	}

	/**
	 * If the Bezugsobjekt id cannot be resolved, the error is logged and createNewObject runs on a
	 * fresh empty MsObject instead of the looked-up one.
	 */
	public ParameterHashtable createNewObject(XmlMessage message) {
		MsObject obj = new MsObject();
		try {
			obj = getTheObject(new ObjectId(message.getBezugsobjekt()));
		} catch (ObjectIdException e) {
			MsSystem.printError("ObjectIdException - MsKomponente createNewObject: "+id);
		}					 		
		return obj.createNewObject(message);
	}

	/**
	 * The whole method holds the countStatistik lock, so the increment and the file name built
	 * from it stay paired per call. The first child of the "graphics" element is drawn onto a 1200
	 * by 800 canvas. The PDF is written under the local spool path, but the "filename" returned is
	 * the same name under the global spool path, so the receiver gets a path it can reach.
	 */
	public ParameterHashtable createPDF(XmlMessage message) {
		// Generiere einen PDF Dateinamen
	  synchronized (countStatistik) {
	  	countStatistik.increment();
			ParameterHashtable answer = new ParameterHashtable("String","filename");
	
			int width = 1200, height = 800;
			MsCanvas canvas = new MsCanvas (new Dimension(width, height));
			
			XmlMessage m = message;;    
	    XmlElement msg = m.getXmlElement("graphics");   
	    msg = msg.getChild(0);
	    canvas.setGrafix( msg );    
			// The name embeds the string form of the counter after this call's increment.
			String dn = "statistik"+countStatistik+".pdf";
			canvas.createPdf( MsSystem.getSpoolPathLocal()+dn);
			
			answer.putString("filename",MsSystem.getSpoolPathGlobal()+dn);    
			return answer;
	  }
	}

	/**
	 * Same fallback as createNewObject: an unresolvable id leaves a fresh MsObject to handle
	 * deleteObject.
	 */
	public ParameterHashtable deleteObject(XmlMessage message) {
		MsObject obj = new MsObject();
		try {
			obj = getTheObject(new ObjectId(message.getBezugsobjekt()));
		} catch (ObjectIdException e) {
			MsSystem.printError("ObjectIdException - MsKomponente deleteObject: "+id);
		}					 		
		return obj.deleteObject(message);
	}

	/**
	 * The parent object comes from the "parent" parameter; "context" and the named ids in
	 * "objects" are passed on. On a lookup failure the deletion runs against a fresh MsObject.
	 */
	public void deleteObjects(XmlMessage message) {
		MsObject obj = new MsObject();
		try {
			obj = getTheObject(message.getParameter().getObjectId("parent"));
		} catch (ObjectIdException e) {
			MsSystem.printError("ObjectIdException - MsKomponente deleteObjects: "+id);
		}					 		
		obj.deleteObjects(message.getParameter().getString("context").get(), message.getParameter().getNamedObjectIds("objects"));
	}

	/**
	 * Takes the first child of "theMessage", reads its "action" value and "data" child, and
	 * applies them to the component object. The returned element is always new and empty; the
	 * dispatcher sends it to the application server as the answer.
	 */
	public XmlElement executePatch(XmlMessage message) {
		XmlElement msg = message.getXmlElement("theMessage");
		XmlElement x = msg.getChild(0);
		String action = x.getValue("action"); 
		XmlElement element = x.getChild("data");
		XmlElement a = new XmlElement();
		
		getKomponentenObject().executePatch(action,element);		
		
		return a;
	}

	/**
	 * Order matters: the print manager first gets jobStartXml with the job name, then the object
	 * builds the print parameters, then jobEndXml is sent. Only after that does the original
	 * message get the new parameters and go to the print engine with this component as sender.
	 * Send failures are logged together with the formatted message and are not rethrown.
	 */
	public void executePrintJob(XmlMessage message) {
		// baue den Parameter zusammen
		MsObject obj = (MsObject)message.getParameter().getTheObjectFromDatabase(new ObjectId(message.getBezugsobjekt()));
		sendMessageToDruckManager("jobStartXml",obj.getPrintJobName(message.getDialog(),message.getParameter()),message);
		
		ParameterHashtable parm = obj.createParmsForPrintJob(message.getDialog(),message);
		sendMessageToDruckManager("jobEndXml",message);
		
		message.replaceParameter( parm);
		try {
			message.setSender(name);	
			message.setReceiver(MsObject.komponentePrintEngine());	
			sendMessage(message);
		}
		catch (Exception e) {
			MsSystem.println("Exception: executePrintJob");
			MsSystem.printError( message.toStringFormatted());
		}
	}

	/**
	 * Writes the list's data as CSV to the given "filename" and always answers with an empty
	 * ParameterHashtable, whether the export succeeded or failed.
	 */
	public  ParameterHashtable exportDataAsExcel(XmlMessage message) {		
			XmlMessage answ = null;
			XmlElement data = new XmlElement("root");
		try {	
	    Liste liste = (Liste)getTheObject(message.getObjectId("liste"));

	    data  = new XmlElement("root");
	    liste.exportDataAsCSV(message.getString("filename").get());
			}
			catch (Exception e) {
				MsSystem.printStackTrace(e,"exportDataAsExcel");
			}
			
			return new ParameterHashtable();
	}

	
	public abstract String getKomponentenName();

	
	public abstract MsKomponentenObject getKomponentenObject();

	public int getMaxItems() {
		return maxItems;
	}

	/**
	 * Any failure, including an unresolvable Bezugsobjekt, is logged and yields an empty
	 * ParameterHashtable, so the caller still sends an answer.
	 */
	public ParameterHashtable getNewData(XmlMessage message) {
		try {	
			// Was ist sinnvoll als Empf?rger generateNewData();
			MsObject obj = getTheObject(new ObjectId(message.getBezugsobjekt()));
			return obj.getNewDataFor(message);
		}
		catch (Exception e) {
			MsSystem.printError("ObjectIdException - MsKomponente getNewData: "+id);
			MsSystem.println("ObjectIdException - MsKomponente getNewData: "+id);
			e.printStackTrace();
		}
		
		return new ParameterHashtable();
	}

	public XmlMessage getParameter(XmlMessage message) {
		return new XmlMessage("getParameter");
	}

	/**
	 * Returns the object's display data for the message's dialog, or an empty table after any
	 * exception.
	 */
	public ParameterHashtable getTheAnzeigeData(XmlMessage message) {
		try {	
			// Was ist sinnvoll als Empf?rger generateNewData();
			MsObject theObject = getTheObject(new ObjectId(message.getBezugsobjekt()));
			return theObject.getTheAnzeigeDataFor(message.getDialog());
		}
		catch (Exception e) {
			MsSystem.printError("ObjectIdException - MsKomponente getTheData: "+id);
			e.printStackTrace();
		}
			
		return new ParameterHashtable();
	}

	/**
	 * Starts from the component itself and an empty table, so a failed lookup still yields an
	 * answer. If getTheDataFor succeeds but a later step throws, the table returned lacks
	 * queryNotizen and frameTitle. The dispatcher checks the description of the result to flag an
	 * empty answer.
	 */
	public ParameterHashtable getTheData(XmlMessage message) {
		ParameterHashtable htab = new ParameterHashtable();
		MsObject theObject = komponente();
		try {	
			// Was ist sinnvoll als Empf?rger generateNewData();
			theObject = getTheObject(new ObjectId(message.getBezugsobjekt()));
			htab = theObject.getTheDataFor(message);
		  htab.addBoolean("queryNotizen",theObject.queryNotizenFor(message.getDialog()));
		  htab.addString("frameTitle",theObject.getFrameTitleFor(message.getDialog()));
		}
		catch (Exception e) {
			MsSystem.printError("ObjectIdException - MsKomponente getTheData: "+id);
			e.printStackTrace();      
		}
			
		return htab;
	}

	/**
	 * Looks up the named id stored under name_ in parms.
	 */
	public MsObject getTheObject(String name_, ParameterHashtable parms) {
		NamedObjectId theObject = parms.getNamedObjectId(name_);
		return getTheObject(theObject);
	}

	/**
	 * Converts an ObjectIdException into a log entry and a fresh MsObject, so callers of this
	 * overload get no checked exception.
	 */
	public MsObject getTheObject(NamedObjectId theObject) {
		MsObject o = new MsObject();
		try {								 		
			o = getTheObject(theObject.getObjectId());
		} catch (ObjectIdException e) {
			MsSystem.printError("ObjectIdException - MsKomponente getTheObject: "+theObject);
			MsSystem.println("ObjectIdException - MsKomponente getTheObject: "+theObject);
			e.printStackTrace();
		}					 		
		return o;
	}

	public abstract MsObject getTheObject(ObjectId theObject) throws ObjectIdException;

	/**
	 * Same pattern as getTheData but uses page data; the component itself is the fallback that
	 * appears in the error log.
	 */
	public ParameterHashtable getThePageData(XmlMessage message) {
		ParameterHashtable htab = new ParameterHashtable();
		MsObject theObject = this;
		try {	
			theObject = getTheObject(new ObjectId(message.getBezugsobjekt()));
			htab = theObject.getThePageDataFor(message);
			htab.addBoolean("queryNotizen",theObject.queryNotizenFor(message.getDialog()));
			htab.addString("frameTitle",theObject.getFrameTitleFor(message.getDialog()));
		}
		catch (Exception e) {
			MsSystem.printError("ObjectIdException - MsKomponente getThePageData: "+theObject);
			e.printStackTrace();
		}
		
		return htab;    
	}

	/**
	 * Returns print data for the dialog, or an empty table after any exception.
	 */
	public ParameterHashtable getThePrintData(XmlMessage message) {
		try {	
			// Was ist sinnvoll als Empf?rger generateNewData();
			MsObject obj = getTheObject(new ObjectId(message.getBezugsobjekt()));
			return obj.getThePrintDataFor(message.getDialog());
		}
		catch (Exception e) {
			MsSystem.printError("ObjectIdException - MsKomponente getTheData: "+id);
			e.printStackTrace();
		}
			
			
		return new ParameterHashtable();
	}

	/**
	 * Can be called before initKomponente (start sends the version in its login message before
	 * initialising), so a missing component object gives a fresh MsVersion.
	 */
	public MsVersion getVersion() {
		if (getKomponentenObject() == null)
		  return new MsVersion();
		else
			return getKomponentenObject().getVersion();
	}

	public MsZugriffslogik getZugriffslogik() {
	  return zugriffslogik;
  }

	/**
	 * Stammdaten and Bewegungsdaten are imported only when their flags are set, both from the text
	 * of the "path" child. Any exception turns the result into false, and importEnd is called in
	 * every case with that outcome.
	 */
	public void importData(XmlElement xml_) {
		boolean result = true;
		
		try {
			if (xml_.getBoolean("queryStammdaten").get())
				getKomponentenObject().importStammdaten(xml_.getChild("path").getText());
			if (xml_.getBoolean("queryBewegungsdaten").get())
				getKomponentenObject().importBewegungsdaten(xml_.getChild("path").getText());				
		}
		catch (Exception e) {
			result = false;
		}
		getKomponentenObject().importEnd(result);
		
	}

	/**
	 * The import description is the first child of the "theMessage" parameter element.
	 */
	public void importData(XmlMessage message) {
		XmlElement xml = message.getParameter().getXmlElement("theMessage");
		xml = xml.getChild(0);
		importData(xml);		
	}

	public void infoOn(ClientFrameAWT gui_) {
		getKomponentenObject().infoOn(gui_);			
	}

	public void infoSpecialOn(ClientFrameAWT gui_) {
		getZugriffslogik().infoOn(gui_);			
	}

	/**
	 * Creates the frame once; later calls return at once while a frame exists.
	 */
	public void initAWTFrame() {
		if (frame != null) return;
		
		initFrame();
		
		frame.setTitle("Client " + name);

		frame.validate();
		frame.setSize(350, 200);
		frame.center(0);
		frame.setVisible(true);

	}

	public abstract void initFirstStart();

	
	// starte die Komponente komplett mit allen weiteren Komponenten
	// innerhalb des Servers
	public void initForInternExecution(ApplicationServer appServer_) {
	  try {
		setName(this.getKomponentenName());
		initZugriffslogik();
		initKomponente();      
	  
				
		queryInitAWTFrame();

		name = this.getShortClassname();
    
		RemoteObjectHandler rmh = new RemoteObjectHandlerForInternExecution(appServer_,this);
		rmh.initUser();
		// frame may still be null here when not in debug mode, because queryInitAWTFrame only
		// builds it in debug.
		messenger = new MsMessengerForInternExecution(frame,this,rmh);
		if(zugriffslogik!=null)
		  zugriffslogik.setMessenger(messenger);

		if (messenger.start(hostName,MsSystem.getStandardPort())) {			
				messenger.setAppServer(appServer_);			
				messenger.sendLoginMessageComponent(name, "", this.getVersion().getNummer());
		}		
		else {
			new ErrorDialog("Fehler","Applicationserver nicht gefunden an: "+hostName+" Port:"+MsSystem.getStandardPort());
		}
		loadAll();	
	  } catch (Exception e) {
		e.printStackTrace();
	  }		
	}

	public void initFrame() {
		frame = new ClientFrameAWT(this);
	}

	public abstract void initKomponente();

	/**
	 * Hook for subclasses; the base version installs no access logic, leaving zugriffslogik unset.
	 */
	public void initZugriffslogik() {
	}

	/**
	 * Lets code typed as MsObject refer to the component; getTheData uses it as a fallback object.
	 */
	public MsObject komponente() {
	  return this;
  }

	public void loggedIn(XmlMessage message) {
		
	}

	/**
	 * Both the access logic and the component object are told about the logoff, in that order.
	 */
	public void loggedOff(XmlMessage message) {
	  zugriffslogik.loggedOff(message);
		getKomponentenObject().loggedOff(message);
	}

	public void logOff(XmlMessage message) {
		MsObject obj = new MsObject();
		
		return;		
	}

	public static void main(String[] args) throws Exception {      		
	}

	/**
	 * Sends a deleteObject request for theObject to receiver and waits for the reply. It returns
	 * the reply's parameters, or null if sending or waiting throws.
	 */
	public ParameterHashtable out_SendMessageDeleteItem(String receiver,ObjectId theObject) {
		ParameterHashtable parms = null;
		
		try {
			ParameterHashtable request = new ParameterHashtable(new String[]{"ObjectId","theObject"});
			request.putObjectId("theObject",theObject);
			XmlMessage answer = sendRequestAndWait(receiver,"deleteObject",request);															
			parms = answer.getParameter();					
  	} catch (Exception e) {
  		MsSystem.printStackTrace(e,"deleteItem");
  	}		
		
		return parms;
	}

	/**
	 * Same as out_SendMessageDeleteItem but asks queryDeleteObject; null means the request failed.
	 */
	public ParameterHashtable out_SendMessageQueryDeleteObject(String receiver,ObjectId theObject) {
		ParameterHashtable parms = null;
		
		try {
			ParameterHashtable request = new ParameterHashtable(new String[]{"ObjectId","theObject"});
			request.putObjectId("theObject",theObject);
			XmlMessage answer = sendRequestAndWait(receiver,"queryDeleteObject",request);															
			parms = answer.getParameter();					
  	} catch (Exception e) {
  		MsSystem.printStackTrace(e,"queryDeleteObject");
  	}		
		
		return parms;
	}

	/**
	 * An empty Bezugsobjekt means the target is taken from the "theObject" parameter; otherwise
	 * the Bezugsobjekt id is used. Lookup failures fall back to a fresh MsObject.
	 */
	public ParameterHashtable queryDeleteObject(XmlMessage message) {
		MsObject obj = new MsObject();
		try {
      if (message.getBezugsobjekt().equals(""))
      	obj = getTheObject(message.getObjectId("theObject"));
      else
        obj = getTheObject(new ObjectId(message.getBezugsobjekt()));
		} catch (ObjectIdException e) {
			MsSystem.printError("ObjectIdException - MsKomponente deleteObject: "+id);
		}					 		
		return obj.queryDeleteObject(message);
	}

	/**
	 * Deletion is allowed by default: a null lookup result keeps true, an exception gives false,
	 * otherwise the object decides. errorString is always sent empty.
	 */
	public ParameterHashtable queryDeleteTheObject(XmlMessage message) {
		boolean queryDelete_ = true;
		
		MsObject theObject = null;

		try {
		  theObject = getTheObject(message.getObjectId("theObject"));
			if(theObject != null)
			  queryDelete_ = theObject.queryDelete(message);
		}
		catch (Exception e) {
			queryDelete_ = false;
		}	
		
		ParameterHashtable parms = new ParameterHashtable  (new String[]{"boolean","queryDelete", "String","errorString"});
		parms.putBoolean("queryDelete", queryDelete_);
		parms.putString("errorString","");
		return parms;		
	}

	/**
	 * The status frame is only built in debug mode.
	 */
	public void queryInitAWTFrame() {
		if (!MsSystem.debug())return;
		
		initAWTFrame();		
	}

	/**
	 * Only DialogStarted, buttonClicked and DialogClosed, in any letter case, go to the access
	 * logic.
	 */
	public boolean queryMessageForZugriffslogik(XmlMessage message) {
		String msg = message.getTheMessage();
	  if (msg.equalsIgnoreCase("DialogStarted")
	  	||msg.equalsIgnoreCase("buttonClicked")
	  	||msg.equalsIgnoreCase("DialogClosed"))
	  {
	  	return true;
	  }  
	  
	  return false;
  }

	/**
	 * Sent after the login answer so the application server also addresses the access logic under
	 * its own name.
	 */
	public void queryRegisterZugriffslogik() {
		if(  zugriffslogik != null ) {
		  String zlName_ = zugriffslogik.getName();        
		  getMessenger().sendAppendNameMessage(zlName_);
		}
	}

	// Nachricht wird weitergeleitet an Zugriffslogik
	// Liefert true  wenn Nachricht verarbeitet wird
	//         false wenn Nachricht nicht verarbeitet wird
	public boolean queryRunMessageReceiveRequest(XmlMessage message) {
		// Dialog events end here, so none of the names below ever sees them.
		if (queryMessageForZugriffslogik(message)) {
		  zugriffslogik.runMessageReceiveRequest(message);
		  return true;
		}

		MsSystem.println(20,"Komponente:  " + name +" runMessageReceiveRequest: "+message.infoString());	

		// Nimm einige generelle Anfragen
		try {
			// These first comparisons on getTheMessage are case-sensitive; from updateTagesdatum
			// on they ignore case, and from setUserRights on the match is against getName instead.
			if (message.getTheMessage().equals("broadcast")) {
				XmlMessage answer_ = new XmlMessage(name,"server","answer","answer for broadcast");
				messenger.sendMessage(answer_);
				return true;
			}
			if (message.getTheMessage().equals("info")) {
				XmlMessage answer_ = new XmlMessage(name,"server","answer","answer for info");
				messenger.sendMessage(answer_);
				return true;
			}

			// Unlike getTheDataMobile, this answer is also registered with the access logic before
			// it is forwarded. Both answers carry the name "getTheData".
			if (message.getTheMessage().equals("getTheData")) {
				XmlMessage answer_ = createAnswer(message,"getTheData",getTheData(message));
				// An answer whose parameter description is empty gets an error status set, so the
				// requester can tell a failed lookup from real data.
				if (answer_.getParameter().getDescription().isEmpty())
          answer_.setErrorStatus("????");
				MsSystem.println("Answer is: "+answer_.infoString());
				zugriffslogik.registerAnswerGetTheData(answer_);
				sendForward(answer_);
				return true;
			}
			
			if (message.getTheMessage().equals("getTheDataMobile")) {
				XmlMessage answer_ = createAnswer(message,"getTheData",getTheData(message));
				if (answer_.getParameter().getDescription().isEmpty())
          answer_.setErrorStatus("????");
				MsSystem.println("Answer is: "+answer_.infoString());
				sendForward(answer_);
				return true;
				
			}
			
			
			
			if (message.getTheMessage().equals("getTheAnzeigeData")) {
				sendMessageToZugriffslogik(createAnswer(message,"getTheAnzeigeData",getTheAnzeigeData(message)));
				return true;
			}
			
			if (message.getTheMessage().equals("getThePageData")) {
				XmlMessage answer = createAnswer(message,"getThePageData",getThePageData(message));
				if (answer.getParameter().getDescription().isEmpty())
					answer.setErrorStatus("????");
				sendMessageToZugriffslogik(answer);
				return true;
			}
			
			// storeTheData rethrows lookup failures as RuntimeException, which lands in the catch
			// below and sends an error answer instead of this empty success answer.
			if (message.getTheMessage().equals("storeTheData")) {
				storeTheData(message);				

				MsSystem.println(name + " runMessageReceiveRequest - nach storeTheData(message)"); 
				ParameterHashtable answerPH = new ParameterHashtable();
				sendForward(createAnswer(message,"storeTheData",answerPH));
				return true;
			}

			if (message.getTheMessage().equals("storeThePageData")) {
				sendForward(createAnswer(message,"storeThePageData",storeThePageData(message)));
				return true;
			}

			if (message.getTheMessage().equals("getNewData")) {
				sendForward(createAnswer(message,"getNewData",getNewData(message)));
				return true;
			}
			
			if (message.getTheMessage().equals("createNewObject")) {
				sendForward(createAnswer(message,"createNewObject",createNewObject(message)));
				return true;
			}

			if (message.getTheMessage().equals("queryDeleteObject")) {
				sendForward(createAnswer(message,"queryDeleteObject",queryDeleteObject(message)));
				return true;
			}
			
			if (message.getTheMessage().equals("deleteObject")) {
				sendForward(createAnswer(message,"deleteObject",deleteObject(message)));
				return true;
			}

			if (message.getTheMessage().equals("deleteObjects")) {
				deleteObjects(message);
				sendForward(createAnswer(message,"deleteObjects",new ParameterHashtable()));
				return true;
			}

			if (message.getTheMessage().equals("removeObjects")) {
				removeObjects(message);
				sendForward(createAnswer(message,"removeObjects",new ParameterHashtable()));
				return true;
			}

			if (message.getTheMessage().equals("createPrintJob")) {
				executePrintJob(message);			
				return true;
			}

			if (message.getTheMessage().equals("importData")) {
				importData(message);			
				return true;
			}


			if (message.getTheMessage().equals("logOff")) {
				logOff(message);
				return true;
			}

			// The reply goes back to the chat sender named in the "sender" parameter rather than
			// to the default receiver.
			if (message.getTheMessage().equals("sendChatMessage")) {   
				MsSystem.showChatMessage(message);
				
				XmlMessage answer = createAnswer(message,"sendChatMessage",new ParameterHashtable());
				answer.setReceiver(message.getParameter().getString("sender").get());
				sendForward(answer);
				return true;
			} 
			
			  if (message.getTheMessage().equalsIgnoreCase("updateTagesdatum")) {
			    updateTagesdatum(message);			    
			    return true;			    
			  }
			
			// The answer is forwarded before System.exit, so the requester gets it before the
			// process ends; the return after exit is never reached.
			if (message.getTheMessage().equalsIgnoreCase("shutDown")) {
				shutDown();			
				sendForward(createAnswer(message));
				System.exit(0);
				return true;
			}


			if (message.getTheMessage().equalsIgnoreCase("backupData")) {
				backupData(message);			
				return true;
			}
			
			if (message.getTheMessage().equalsIgnoreCase("recoverData")) {
				recoverData(message);			
				return true;
			}
			
			if (message.getTheMessage().equalsIgnoreCase("loggedOff")) {
				loggedOff(message);			
				return true;
			}  
			
			if (message.getTheMessage().equalsIgnoreCase("loggedIn")) {
				loggedIn(message);			
				return true;
			}
	  
	  
			if (message.getTheMessage().equalsIgnoreCase("showInfo")) {
				// These administrative requests answer the ApplicationServer directly with
				// sendMessage rather than through sendForward.
				sendMessage("ApplicationServer","answer",message.getTheMessage(),getInfoAsXmlElement());
				return true;						
			}
			if (message.getTheMessage().equalsIgnoreCase("showInfoDatabase")) {
				sendMessage("ApplicationServer","answer",message.getTheMessage(),getKomponentenObject().getDatabase().getInfoAsParameterHashtable());
				return true;						
			}
			if (message.getTheMessage().equalsIgnoreCase("showInfoTracer")) {
				sendMessage("ApplicationServer","answer",message.getTheMessage(),MsSystem.getTracerAsParameterHashtable());
				return true;						
			}
			if (message.getTheMessage().equalsIgnoreCase("showInfoZugriffslogik")) {
			sendMessage("ApplicationServer","answer",message.getTheMessage(),zugriffslogik.getInfoAsXmlElement());
				return true;						
			}
			
			if (message.getTheMessage().equalsIgnoreCase("rebuildIndizes")) {
				getKomponentenObject().getDatabase().rebuildIndizes();
			sendMessage("ApplicationServer","answer",message.getTheMessage(),"done");
				return true;						
			}


			// resetDatabase and clearDB are two names for the same action.
			if (message.getTheMessage().equalsIgnoreCase("resetDatabase") || message.getTheMessage().equalsIgnoreCase("clearDB")) {
				getKomponentenObject().resetDatabase();
			sendMessage("ApplicationServer","answer",message.getTheMessage(),"done");
				return true;						
			}
			
			if (message.getTheMessage().equalsIgnoreCase("openDatabase")) {				
				restartDatabase();
				sendMessage("ApplicationServer","answer",message.getTheMessage(),"done");
				return true;						
			}
				
			if (message.getTheMessage().equalsIgnoreCase("closeDatabase")) {				
				getKomponentenObject().closeDatabase();
				sendMessage("ApplicationServer","answer",message.getTheMessage(),"done");

				return true;						
			}
			
			if (message.getTheMessage().equalsIgnoreCase("getVersion")) {
				MsVersion ver = getKomponentenObject().getVersion();
				sendMessage("ApplicationServer","answer",message.getTheMessage(),ver.asString());
				
				return true;						
			}
			
			if(message.getTheMessage().equalsIgnoreCase("moveNode")) {
				getKomponentenObject().in_moveNode(message);
				
				sendForward( createAnswer(message,"moveNode",new ParameterHashtable()));
				
				return true;
			}
			
			  if (message.getName().equalsIgnoreCase("setUserRights") ) {			    
			    getZugriffslogik().setUserRights(message);
			    
			    return true;
			  }
			  
        if (message.getName().equalsIgnoreCase("exportDataAsExcel") ) {          
          sendForward(createAnswer(message,"exportDataAsExcel",exportDataAsExcel(message)));
          return true;
        }		
			
			if(  message.getName().equalsIgnoreCase("executePatch") ){
				// The empty element from executePatch is sent to the application server component
				// as the answer.
				XmlMessage answer = createAnswer(message,executePatch(message));
				answer.setReceiver(MsObject.komponenteApplicationServer());
				sendMessage(answer);
				
				
				return true;
			}  
			  
			  
			  if(  message.getName().equalsIgnoreCase("getRelatedObjects") ){
				    sendForward( createAnswer(message,getRelatedObjects(message)));
		
				    return true;
			}						

			if(  message.getName().equalsIgnoreCase("getArchivObject") ){
			    sendForward( createAnswer(message,getArchivObject(message)));
	
			    return true;
		}

			if(  message.getName().equalsIgnoreCase("getInfoForVorgang") ){
			    sendForward( createAnswer(message, getKomponentenObject().getInfoForVorgang(message)));
	
			    return true;
			}
			if(  message.getName().equalsIgnoreCase("getParameterForVorgang") ){
			    sendForward( createAnswer(message, getKomponentenObject().getParameterForVorgang(message)));
	
			    return true;
			}
			
			if(  message.getName().equalsIgnoreCase("createPDF") ){
			    sendForward( createAnswer(message,createPDF(message)));
			    return true;
			}
			
			
			// No name matched; false tells the caller the message was not handled here.
			return false;
		}
		catch (Exception e) {
			// Any handler exception is logged with the whole message and answered with an error,
			// and the method then returns false.
			MsSystem.printError(getName() + ": runMessageReceiveRequest:Message created Errors:-("+ "\n" + "schnipp-------------------------" + "\n" + message + "\n" + "-------------------------schnapp");      
			sendForward(createAnswerWithError("Error while performing request",message));
			e.printStackTrace();
		}
		return false;
	}

	
  /**
   * The base class allows every outgoing message.
   */
  public boolean querySendMessage(String message) {
  	return true;
  }
  /**
   * Mirrors backupData: "source" and "destination" go to the database's recover.
   */
  public void recoverData(XmlMessage message) {
		String destination = message.getString("destination").get();	
		String source = message.getString("source").get();	
	    getKomponentenObject().getDatabase().recover(source, destination);
			
		}
  
	public void releaseKomponente() {
		if (getKomponentenObject() != null)
		  getKomponentenObject().release();
	}

	/**
	 * Same lookup and fallback as deleteObjects, but calls removeObjects on the parent.
	 */
	public void removeObjects(XmlMessage message) {
		MsObject obj = new MsObject();
		try {
			obj = getTheObject(message.getParameter().getObjectId("parent"));
		} catch (ObjectIdException e) {
			MsSystem.printError("ObjectIdException - MsKomponente removeObjects: "+id);
		}					 		
		obj.removeObjects(message.getParameter().getString("context").get(), message.getParameter().getNamedObjectIds("objects"));
	}

	public void resetDatabase() {
		getKomponentenObject().resetDatabase();
	}

  /**
   * Releases the component object, resets the progress counters so the percentages start again
   * from zero, initialises, loads everything and then tells the server to continue.
   */
  public void restartDatabase() {
  	releaseKomponente();
  		
  	itemCount   = 0;
  	percentLoaded  = 0;
  	initKomponente();
  	getKomponentenObject().loadAll();
  	sendCompleteAndGo();
  }

  
	/**
	 * Commits, clears buffers and closes the database before initialising again. Unlike
	 * restartDatabase it does not call loadAll or reset the progress counters.
	 */
	public void restartKomponente() {		
		  commit();
		getKomponentenObject().getDatabase().clearAllBuffers();
		getKomponentenObject().getDatabase().close();
		MsSystem.gc();
		initKomponente();
		sendCompleteAndGo();
	}

	/**
	 * Answers addressed to the access logic go there alone. Answers with an error are dropped
	 * before any other handling. Print job answers are forwarded and then also passed to the
	 * superclass.
	 */
	public void runMessageReceiveAnswer(XmlMessage message) {
		if (message.getReceiver().equals(zugriffslogik.getName())) {
			zugriffslogik.runMessageReceiveAnswer(message);
			return;
		}	
		
		if (message.hasError())return;
		
		MsSystem.println(12,"MsKomponente runMessageReceiveAnswer: " + message.infoString());												

		if  (message.getName().equals("createPrintJob")) {
			MsSystem.println("runMessageReceiveAnswer");
			sendForward( message);
		}
		
		super.runMessageReceiveAnswer(message);
		// The login answer is the point where the server knows this component, so the access logic
		// name is registered and initFirstStart runs only then.
		if (message.getName().equals("login")) {
		  // Jetzt muss dem AS mitgeteilt werden, etwas mit der Zugriffslogik passiert.
		  queryRegisterZugriffslogik();
		  initFirstStart();
		}	  

		// Answers to getTheData and getThePageData are also registered with the access logic after
		// the superclass has handled them.
		if((message.getName().equalsIgnoreCase("getTheData") ||
				message.getName().equalsIgnoreCase("getThePageData")))  
			getZugriffslogik().registerAnswerGetTheData(message);
	}
	
	public void runMessageReceiveCommand(XmlMessage message) {		
		// Commands for the access logic bypass the component handling below.
		if (message.getReceiver().equals(zugriffslogik.getName())) {
			zugriffslogik.runMessageReceiveCommand(message);
			return;
		}	
		MsSystem.println("MsKomponente runMessageReceiveCommand: " + message.getTheMessage() );												
		if (message.getTheMessage().equals("broadcast")) {
		}
		
		if (message.getTheMessage().equals("info")) {
			XmlMessage answer_ = new XmlMessage("lagerverwaltung","server","answer","answer for info");
			messenger.sendMessage(answer_);
		}
	
		if (message.getTheMessage().equalsIgnoreCase("clearDB") ) {
			getKomponentenObject().resetDatabase();
		}

		if (message.getTheMessage().equalsIgnoreCase("projectComplete") ) {
			getKomponentenObject().projectComplete();
		}

	}
	// Komplettladen beendet.
	// Informiere den AS, dass es mit Komplettladen weitergeht
	public void sendCompleteAndGo() {
		sendRequest("ApplicationServer","completeAndGo","");		
	}
	
	/**
	 * Tells the sender's client about a print job step. It casts the current thread to MsThread to
	 * put its ObjectId under "thread", so it must run on an MsThread or the cast throws
	 * ClassCastException.
	 */
	public void sendMessageToDruckManager(String message_, String name_, XmlMessage message ) {
		ParameterHashtable parms =  new ParameterHashtable (new String[]{"String", "jobName", "ObjectId","thread"});

		parms.putString("jobName", name_);
		parms.putObjectId("thread", ((MsThread)Thread.currentThread()).getObjectId());

		sendMessage(message.getClient(),"request", message_,parms);		
	}	
	
	public void sendMessageToZugriffslogik(XmlMessage message) {
		sendForward(message);
	}
	
	/**
	 * Sends a progress request only when the whole-number percentage changes. Example with
	 * maxItems 1000: itemCount 0 and increment 5 gives 5*100/1000 = 0, equal to percentLoaded, so
	 * nothing is sent and itemCount becomes 5. Another increment of 5 gives 10*100/1000 = 1, so
	 * "1" is sent and percentLoaded becomes 1.
	 */
	public void sendProgress(int increment) {
		int percent = (itemCount+increment)*100 / maxItems;
		
		if (percentLoaded != percent) {
			sendRequest("ApplicationServer","loadingProgress",""+percent);		
			percentLoaded = percent;
		}
		itemCount += increment;		
	}

	
	public void sendReady() {
		sendMessage("ApplicationServer","request","componentReady",name);				
	}

	public void setKomponentenObject(MsKomponentenObject value) {
	}

	public void setMaxItems(int maxItems) {
		this.maxItems = maxItems;
	}

	public void setZugriffslogik(MsZugriffslogik zugriffslogik) {
	  this.zugriffslogik = zugriffslogik;
  }
		
	public void shutDown() {
		getKomponentenObject().getDatabase().shutDown();
	}
		
	/**
	 * Order matters: the messenger is created and given to the access logic before login. The
	 * component is then initialised and loaded, the optional debug frame is built, and
	 * completeAndGo is sent. Only then does readAction run. Exceptions are printed and make the
	 * method return false.
	 */
	public boolean start() {
		MsSystem.println("Start: "+getClassname());
	  try {
			messenger = new MsMessenger(frame,this);
			if(zugriffslogik!=null)
				zugriffslogik.setMessenger(messenger);
	
			if (messenger.start(hostName,MsSystem.getStandardPort(),name)) {								
				// The login sends the version's infoString, while initForInternExecution sends its
				// number.
				messenger.sendLoginMessageComponent(name,"",getVersion().infoString());				
			}
			else {
				new ErrorDialog("Fehler","Applicationserver nicht gefunden an: "+hostName+" Port:"+MsSystem.getStandardPort());
			}			
			initKomponente();

			loadAll();
			queryInitAWTFrame();

			sendCompleteAndGo();
	
			if (frame != null) {
				frame.out(name+" gestartet!");	
			}  	
			System.out.println(name()+" gestartet!");
			messenger.readAction();
			return true;
	  }
	  catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Lookup or store failures are logged and rethrown as RuntimeException, so the dispatcher
	 * answers with an error.
	 */
	public void storeTheData(XmlMessage message) {
		try {
			MsObject obj = getTheObject(new ObjectId(message.getBezugsobjekt()));
			obj.storeTheDataFor(message);
		} catch (Exception e) {
			MsSystem.printError("ObjectIdException - MsKomponente storeTheData: "+id);
			throw new RuntimeException(e);
		}					 		
	}

	/**
	 * Returns the object's answer to storing page data; failures are rethrown like in
	 * storeTheData.
	 */
	public ParameterHashtable storeThePageData(XmlMessage message) {
		ParameterHashtable htab = new ParameterHashtable();
		try {							 		
			MsObject obj = getTheObject(new ObjectId(message.getBezugsobjekt()));
			htab = obj.storeThePageDataFor(message);
		} catch (Exception e) {
			MsSystem.printError("ObjectIdException - MsKomponente storeThePageData: "+message.getBezugsobjekt());
			throw new RuntimeException(e);
		}					 		
		return htab;
	}
	
	/**
	 * Times n request-and-wait round trips to the print engine and returns the elapsed
	 * milliseconds as text. It returns an error text as soon as one answer is null or has an
	 * error; with n of 0 no request is sent.
	 */
	public String testPerformanceRequestAndWait(int n) {
		XmlMessage answer = null;
    ParameterHashtable parms = new ParameterHashtable("ObjectId","queryDocumentInArchiv");
    parms.putObjectId("queryDocumentInArchiv",new ObjectId("VerkRechnungsposiiton:1"));
    MsDate dat = new MsDate();
  	long timeStart = dat.getTime();
    
  	for (int i=0;i<n;i++) {
  		try {
  		  answer = sendRequestAndWait(MsObject.komponentePrintEngine(),"queryDocumentInArchiv",parms);
  	  } 
  	  catch (Exception e) {
  	  }
  	  			
  	  if ((answer == null) || (answer.hasError()))
    		return "Fehler bei testPerformanceRequestAndWait";
  	}
  	
  	dat = new MsDate();  	
  	return "Performance SendRequestAndWait "+n+" mal: "+ (dat.getTime() - timeStart) + " ms ";
	}
	// Hole Archivid des Objektes f?r query
	public ParameterHashtable getArchivObject(XmlMessage request_){
		// The archive id of the Bezugsobjekt is returned under "id".
		ParameterHashtable answer = new ParameterHashtable("ObjectId","id");
		answer.putObjectId("id",getKomponentenObject().getArchivObject(new ObjectId(request_.getBezugsobjekt())));
		return answer;
	}
	// Hole Related Components via Relationsheap
	public ParameterHashtable getRelatedObjects(XmlMessage request_){
		// The object is taken from the "bezugsobjekt" parameter rather than from getBezugsobjekt.
		// On failure the answer is returned without "ids" filled.
		ParameterHashtable answer = new ParameterHashtable("NamedObjectIds","ids");
		try{
			answer.putNamedObjectIds("ids",getTheObject(request_.getObjectId("bezugsobjekt")).getRelatedObjects().asNamedObjectIds());
		}catch (Exception e) {
			MsSystem.printStackTrace(e,"getRelatedObjects");
		}
			
	return answer;
}

}
