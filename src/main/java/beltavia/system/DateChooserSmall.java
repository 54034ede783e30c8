/*
 * A modal calendar dialog that shows one month as a grid of day buttons, lets the user step
 * backward and forward a month at a time, and, when a day is clicked, stores that date, closes,
 * and writes it into the attached text field. The month shown is held only as the label's text, so
 * every step maps that text back to an index through the shared static name list. The year is
 * taken from the current date and stays the same while paging. showDateChooser blocks until the
 * dialog closes and reports whether a day was picked.
 */
package beltavia.system;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DateChooserSmall extends JDialog implements ActionListener {

    public static final int OK_OPTION = 1;
    public static final int CANCEL_OPTION = 2;

    /**
     * Static and shared by all instances, and rebuilt on each construction. Index 0 to 11 lines up
     * with Calendar.MONTH, which lets indexOf on the label text stand in for the month number.
     */
    private static ArrayList monthNames;
    
    protected DateTextField dateField;

    private GregorianCalendar date;

    // Swing Controls
    private JLabel monthLabel;
    private JPanel dayGrid;

    /**
     * Set true only by a day click; showDateChooser reads it after the modal dialog returns.
     */
    private boolean ready;

    public DateChooserSmall(MsFrame parent, DateTextField dateField, GregorianCalendar startDate) {
	// Modal, so setVisible in showDateChooser blocks until dispose is called.
	super(parent.getDesktop(), "Kalender", true);

	this.dateField = dateField;
	this.date = startDate;

	// Must run before the month label is built, because the label's text is looked up in this
	// list.
	this.initMonthNames();
	Container c = this.getContentPane();
	c.setLayout(new BorderLayout());

	JPanel optionsPanel = new JPanel();

	JPanel monthButtonPanel = new JPanel();
	monthButtonPanel.setLayout(new BoxLayout(monthButtonPanel, BoxLayout.X_AXIS));

	JButton[] monthButtons = new JButton[2];

	monthButtonPanel.add(monthButtons[0] = new JButton("<"));

	this.monthLabel = new JLabel(String.valueOf(this.monthNames.get(this.date.get(Calendar.MONTH))), JLabel.CENTER);
	monthLabel.setMinimumSize(new Dimension(80, 17));
       	monthLabel.setMaximumSize(new Dimension(80, 17));
	monthLabel.setPreferredSize(new Dimension(80, 17));
	monthButtonPanel.add(this.monthLabel);
	monthButtonPanel.add(monthButtons[1] = new JButton(">"));

	for (int i=0; i<2; ++i)
	    monthButtons[i].addActionListener(this);

	monthButtons[0].setToolTipText("Zum vorherigen Monat");
	monthButtons[1].setToolTipText("Zum n\u00e4chsten Monat");

	JPanel p = new JPanel();
	p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
	p.setBorder(BorderFactory.createEmptyBorder(5, 10, 0, 10));
	p.add(monthButtonPanel);
	p.add(Box.createRigidArea(new Dimension(20, 0)));
	p.add(optionsPanel);

	// One header row of weekday letters plus 42 cells (six weeks), so every month fits whatever
	// weekday it starts on.
	dayGrid = new JPanel(new GridLayout(7, 7));

	updateDayGrid();

	c.add(p, BorderLayout.NORTH);
	c.add(dayGrid, BorderLayout.CENTER);
	
	this.setResizable(false);
	this.ready = false;
	this.pack();

	// Centers using the packed size; the fixed size set next is not taken into account here.
	this.setLocation((int)(parent.getLocation().getX() + parent.getWidth()/2 - this.getWidth()/2), (int)(parent.getLocation().getY() + parent.getHeight()/2 - this.getHeight()/2));
	this.setSize(300, 200);
    }

    public void actionPerformed(ActionEvent evt) {
	JButton button = (JButton)evt.getSource();

	String name = button.getText();

	if (name.equals("<")) {
	    int i = prevMonth(monthNames.indexOf(monthLabel.getText()));
	    monthLabel.setText((String)(this.monthNames.get(i)));
	    updateDayGrid();
	} else if (name.equals(">")) {
	    int i = nextMonth(monthNames.indexOf(monthLabel.getText()));
	    monthLabel.setText((String)(this.monthNames.get(i)));
	    updateDayGrid();
	} else {
	    int month = monthNames.indexOf(monthLabel.getText());
	    int year = date.get(Calendar.YEAR);
	    int day = 0;

	    try {
		// Day buttons carry the numbers 1 to the month's last day as their text.
		day = Integer.parseInt(name);
	    } catch (NumberFormatException e) {
		System.err.println(e.toString());
	    }

	    // The month comes from the label and the year from the previous date, so paging never
	    // changes the year.
	    date = new GregorianCalendar(year, month, day);
	    date.setLenient(false);
	    ready = true;
	    this.dispose();

	    // Calendar months start at 0, hence month+1; for example, 5 March 2024 becomes "5.3.2024".
	    if(dateField != null)
		dateField.setValue(new MsDate(new StringBuffer("").append(day).append(".").append(month+1).append(".").append(year).toString()));
	}
    }


    public GregorianCalendar getDate() {
	return date;
    }


    private int getLastDay() {
	// Shifted to 1 to 12 for the checks below; for February 2024, isLeapYear is true and 29 is
	// returned.
	int month = monthNames.indexOf(monthLabel.getText()) + 1;
	int year = 0;
	try {
	    year = date.get(Calendar.YEAR);
	} catch (NumberFormatException e) {
	    System.err.println(e.toString());
	}

	if (month == 4 || month == 6 || month == 9 || month == 11) {
	    return 30;
	} else if (month == 2) {
	    if (date.isLeapYear(year)) {
		return 29;
	    } else {
		return 28;
	    }
	} else {
	    return 31;
	}
    }


    public static void initMonthNames() {
	monthNames = new ArrayList(12);
	monthNames.add("Januar");
	monthNames.add("Februar");
	monthNames.add("M\u00E4rz");
	monthNames.add("April");
	monthNames.add("Mai");
	monthNames.add("Juni");
	monthNames.add("Juli");
	monthNames.add("August");
	monthNames.add("September");
	monthNames.add("Oktober");
	monthNames.add("November");
	monthNames.add("Dezember");
    }

    // Returns the month after month
    private int nextMonth(int month) {
	if (month == 11)
	    return 0;
	else
	    return ++month;
    }

    // Returns the month before month
    private int prevMonth(int month) {
	if (month == 0)
	    return 11;
	else
	    return --month;
    }

    public int showDateChooser() {
	// Reset so a close without a day click reports CANCEL_OPTION.
	this.ready = false;
	this.setVisible(true);

	if (ready)
	    return OK_OPTION;
	else
	    return CANCEL_OPTION;
    }


    private void updateDayGrid() {
	dayGrid.removeAll();

	int month = monthNames.indexOf(monthLabel.getText());
	int year = 0;

	try {
	    year = date.get(Calendar.YEAR);
	} catch (NumberFormatException e) {
	    System.err.println(e.toString());
	}

	// Calendar for the first day of the shown month
	Calendar startPoint = new GregorianCalendar(year, month, 1);
	startPoint.setLenient(false);

	int startDay = 0;
	// Converts to a Monday-first column offset. A month that starts on a Wednesday gets 2, so two
	// empty cells come before day 1.
	switch (startPoint.get(Calendar.DAY_OF_WEEK)) {
	case Calendar.SUNDAY: startDay = 6; break;
	case Calendar.MONDAY: startDay = 0; break;
	case Calendar.TUESDAY: startDay = 1; break;
	case Calendar.WEDNESDAY: startDay = 2; break;
	case Calendar.THURSDAY: startDay = 3; break;
	case Calendar.FRIDAY: startDay = 4; break;
	case Calendar.SATURDAY: startDay = 5; break;
	}

	// Tage der Woche
	dayGrid.add(new JLabel("M", JLabel.CENTER));
	dayGrid.add(new JLabel("D", JLabel.CENTER));
	dayGrid.add(new JLabel("M", JLabel.CENTER));
	dayGrid.add(new JLabel("D", JLabel.CENTER));
	dayGrid.add(new JLabel("F", JLabel.CENTER));
	dayGrid.add(new JLabel("S", JLabel.CENTER));
	dayGrid.add(new JLabel("S", JLabel.CENTER));

	// Leere Felder, Tage vor Monatsanfang
	for (int i=1; i<=startDay; ++i) {
	    dayGrid.add(new JLabel(""));
	}

	JButton b;
	for (int i = 1; i<=getLastDay(); ++i) {
	    dayGrid.add(b = new JButton(String.valueOf(i)));
	    b.setToolTipText("Klicke auf einen Tag, um ihn auszuw\u00E4hlen");
	    b.addActionListener(this);

	    // Marks the stored date in red, but only when the shown month and year match it.
	    if (i == date.get(Calendar.DAY_OF_MONTH) && month == date.get(Calendar.MONTH) && year == date.get(Calendar.YEAR)) {
		b.setForeground(Color.red);
	    }
	}

	// Leere Felder, Tage nach Monatsende
	for (int i=startDay + getLastDay() + 1; i<=42; ++i) {
	    dayGrid.add(new JLabel(""));
	}

	// The child components were replaced, so the layout has to be recomputed and the panel
	// redrawn.
	repaint();
	validate();
    }
}
