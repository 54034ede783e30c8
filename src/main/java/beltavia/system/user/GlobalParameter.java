/*
 * Server-side form of GlobalParameterClient that passes each constructor on to the superclass. The
 * MsObject constructor also registers the new object in the database of the running application
 * server.
 */
package beltavia.system.user;

import beltavia.applicationserver.ApplicationServer;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlMessage;

public class GlobalParameter extends GlobalParameterClient {

    // Konstruktor

    public GlobalParameter() {
        super();
    }

    public GlobalParameter(Integer constantId) {
        super(constantId);
    }

    public GlobalParameter(MsObject object) {
        // The registration casts the application server to MsKomponentenObject, so this
        // constructor needs a server of that type.
        super(object);
        ((MsKomponentenObject) ApplicationServer.getTheApplicationServer()).getDatabase().addObject(this);
    }

    public GlobalParameter(MsObject object, XmlMessage message) { super(object, message); }
}
