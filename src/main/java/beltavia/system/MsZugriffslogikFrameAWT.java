/*
 * AWT frame that shows the state of an MsZugriffslogik: the first button lists the shadows of
 * every client and then makes a sample conflict lookup, and the second button empties the shadows
 * through initShadows.
 */
package beltavia.system;

import java.awt.event.ActionEvent;

public class MsZugriffslogikFrameAWT extends ClientFrameAWT {

	public MsZugriffslogikFrameAWT(){
		super();
	}
	public MsZugriffslogikFrameAWT(MsClient aClient) {
		super(aClient);
	}
	public MsZugriffslogikFrameAWT(MsZugriffslogik aZugriffslogik){
		super(aZugriffslogik);
	}
	public void button1_actionPerformed(ActionEvent e) {
		out("Clients: "+getZugriffslogik().getShadows().size());
		for (int j=0; j < getZugriffslogik().getShadows().size();j++){
			DialogShadows aShadows = getZugriffslogik().getShadows().get(j);
			out(""+aShadows.size()+" Shadows");
			for (int i= 0; i < aShadows.size();i++){
				DialogShadow theShadow = aShadows.get(i);
				out(theShadow.infoString());
			}
		}

		// A fresh DialogShadow is used as the probe, so the output is any registered shadow that
		// holds this object id, or null.
		ObjectId theId = new ObjectId("Interessent",1);
		out(theId.infoString()+" inUse: "+getZugriffslogik().getOtherShadowFor(new DialogShadow(),theId));
	}
	public void button2_actionPerformed(ActionEvent e) {
		getZugriffslogik().initShadows();
		out("Shadows initialized");
	}
	public MsZugriffslogik getZugriffslogik() {
		// This assumes that the frame was built for an MsZugriffslogik.
		return (MsZugriffslogik)client;
	}
	public void modify(){
		button2.setLabel("initShadows");
	}
}
