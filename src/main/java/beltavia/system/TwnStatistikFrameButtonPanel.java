/*
 * Bottom button row of the statistic window, with an optional list-print button, a graphic-print
 * button that asks the TwnStatistikFrame for a PDF, and a close button. Only the graphic-print
 * button is handled here; all other actions go to MsFrameButtonPanel.
 */
package beltavia.system;

public class TwnStatistikFrameButtonPanel extends MsFrameButtonPanel {

	protected MsButton grafikDrucken;
	protected MsButton listeDrucken;
	protected String listeDruckenDialog = ""; 
	
	public TwnStatistikFrameButtonPanel() {
        super();
    }

    public TwnStatistikFrameButtonPanel(MsFrame frame) {
        super(frame);
        setInitialSize(570,40);
        initComponents();
    }

    public TwnStatistikFrameButtonPanel(MsFrame frame, int anzahlSM) {
		super(frame,anzahlSM);    
    }

    public TwnStatistikFrameButtonPanel(MsFrame frame, int anzahlSM, int anzahlAM) {
		super(frame,anzahlSM,anzahlAM);    
    }
        
    /**
     * The dialog name must be stored before initComponents runs, because that method uses it to
     * decide whether a list-print button is shown.
     */
    public TwnStatistikFrameButtonPanel(MsFrame frame, String listeDruckenDialogName) {
        super(frame);
        setInitialSize(570,40);
        this.listeDruckenDialog = listeDruckenDialogName;
        initComponents();
    }

    public void initComponents() 
    {
    	int b = 120;
      
      this.setLayout(null);
      
      // Column 0 holds no button; the buttons occupy columns 1, 2 and 3.
      int[] len = { b, 140, 140, 140, 120, 120 };
        
      this.setColumnPixelWidth(len);
        
      // ohne Dialognamen nur ein unsichtbarer Platzhalter
      if (listeDruckenDialog.length() == 0) {
    	  listeDrucken = new MsButton();  
      }
      else {
          listeDrucken = newButton("Liste drucken", listeDruckenDialog, 1, 0);
      }

      grafikDrucken = newButton("Grafik drucken", "drucken", 2, 0);
      newButton("beenden", "ok", 3, 0);
   }

	public int topGap() {
		return 3;
	}

	public void actionPerformed(Object o) {
		if (o == grafikDrucken.getJComponent()) {
			getTwnStatistikFrame().showPDF();
		}
		else {
			super.actionPerformed(o);
		}
	}

	public TwnStatistikFrame getTwnStatistikFrame() {
		return (TwnStatistikFrame)getFrame();
	}

    void newMethod() {

    }
   
}
