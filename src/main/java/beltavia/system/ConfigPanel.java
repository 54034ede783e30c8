/*
 * Provides a panel with one text field for a host name or IP address, shown below three example
 * lines; getInput packs the entered value under the key "hostname".
 */
package beltavia.system;

/**
 * Hier wird ein Panel angezeigt
 */
public class ConfigPanel extends MsPanel {
	protected MsTextField name;
	public ConfigPanel() {
		super();
	}
	public ConfigPanel(MsFrame frame) {
		this();
		parent = frame;
		setInitialSize(385, 140);
		initComponents();
	}
	public ParameterHashtable getInput() {
	    // The description pairs the type "String" with the key "hostname", matching the single
	    // value put below. name is only set once initComponents has run, as the frame constructor
	    // does.
	    ParameterHashtable params = new ParameterHashtable(
	        getStoreDataDescription());
	    
	    params.putString("hostname", name.getValue());
	    	
	    return params;	
	  }
	  public String[] getStoreDataDescription() {
	    return new String[] {"String", "hostname",
	      };
	  }
	
	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 160, 200, 100, 100, 100, 100 });
		newInfo("z.B. teamserver", 1, 0);
		newInfo(" oder 192.168.0.1", 1, 1);
		newInfo(" oder firmenname.dyndns.org", 1, 2);
		name = newText("Name oder IP-Adresse", 0, 4);
				
		fill();
	}

	/** The main methods returns a testframe and can be used to test this panel */
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		ConfigPanel panel = new ConfigPanel(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
}
