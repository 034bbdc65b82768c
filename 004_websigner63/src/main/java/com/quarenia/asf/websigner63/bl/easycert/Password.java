/*
 * A modal dialog that asks for a password, optionally twice, and records whether the user
 * confirmed it. It implements Runnable so the caller can show it on the Swing event thread, and
 * run() blocks until OK, Enter or Cancel hides it. The accepted flag set by those actions is the
 * only state read afterwards: the getters return text only when it is true, and isCanceled returns
 * its negation. Closing the window leaves accepted false, so it counts as a cancel.
 */
package com.quarenia.asf.websigner63.bl.easycert;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JDialog;

public class Password extends JDialog implements java.awt.event.ActionListener, java.awt.event.KeyListener, Runnable
{	
  private static final long serialVersionUID = 1L;

  /** Mensaje mostrado en el dialogo */
  
	public static final String LOGIN_MESSAGE="Introduzca el password: ";

	/**
	 * Only OK or accept() set this true. Cancel resets it to false, and closing the window leaves
	 * it unchanged.
	 */
	private boolean accepted = false;

	private java.awt.Button ok;
	private java.awt.Button can;
	private java.awt.TextField password;
	/**
	 * Created only when the constructor's repeat argument is true; otherwise it stays null.
	 */
	private java.awt.TextField passwordRepeat;
	
	/**
	 * tokenName is the window title and is also appended to LOGIN_MESSAGE in the prompt label.
	 */
	public Password( java.awt.Frame parent , String tokenName, boolean repeat)
	{
        // Ventana modal
		super( parent, tokenName, true );
		
		this.setResizable(false);

	    password = new java.awt.TextField( 15 );
        password.setEchoChar( '*' );
		
	    if(repeat){
	        passwordRepeat = new java.awt.TextField( 15 );
	        passwordRepeat.setEchoChar( '*' );
	        // Enter in the repeat field accepts the dialog. The first field has no such listener,
	        // so in single-field mode Enter there does nothing.
	        passwordRepeat.addKeyListener(new KeyAdapter() {
	            public void keyPressed(KeyEvent e)
	            {
	                switch (e.getKeyCode() )
	                {
	                case KeyEvent.VK_ENTER:
	                      accept();
	                      break;
	                default:
	                }
	            }
	          });
	    }
		
        // Grid rows: 0 holds the prompt label across both columns, 1 the password, 2 the repeat
        // field when present, and 3 the OK/Cancel panel. Row 2 stays empty when repeat is false.
        getContentPane().setLayout( new java.awt.GridBagLayout() );
        java.awt.GridBagConstraints c = new java.awt.GridBagConstraints();
        c.fill = java.awt.GridBagConstraints.HORIZONTAL;
        c.gridwidth = 2;
        c.gridx = 0;
        c.gridy = 0;
        
        
        javax.swing.JPanel panelNombreKS = new javax.swing.JPanel(); 
        panelNombreKS.setLayout( new java.awt.FlowLayout() );
        
		java.awt.Label label= new java.awt.Label(LOGIN_MESSAGE+tokenName);
        
		panelNombreKS.add( label );
        getContentPane().add( panelNombreKS, c);

	
		java.awt.GridBagConstraints cpass = new java.awt.GridBagConstraints();
		cpass.insets = new java.awt.Insets(10, 0, 0, 0);
		cpass.fill = java.awt.GridBagConstraints.HORIZONTAL;
		cpass.gridx = 0;
		cpass.gridy = 1;
		cpass.anchor = java.awt.GridBagConstraints.EAST;
		getContentPane().add( new java.awt.Label("Password :"), cpass);

		java.awt.GridBagConstraints ctext = new java.awt.GridBagConstraints();
		ctext.insets = new java.awt.Insets(10, 0, 0, 10);
		ctext.fill = java.awt.GridBagConstraints.HORIZONTAL;
		ctext.gridx = 1;
		ctext.gridy = 1;
		getContentPane().add( password, ctext);
		
		
        if(repeat)
        {
            cpass.gridy = 2;
            getContentPane().add( new java.awt.Label("Repita el password :"), cpass);
            ctext.gridy = 2;
            getContentPane().add( passwordRepeat, ctext);
        }
		

        javax.swing.JPanel panelBotones = this.getOKCancelPanel();
        c.fill = java.awt.GridBagConstraints.HORIZONTAL;
        c.gridwidth =2;
        c.insets = new java.awt.Insets(10, 0, 0, 0);
        c.gridx = 0;
        c.gridy = 3;
        getContentPane().add(panelBotones, c);

        // This must come last because pack() sizes the dialog from the components already added.
        createFrame();
	}		

	private javax.swing.JPanel getOKCancelPanel()
	{
		javax.swing.JPanel okCancelPanel = new javax.swing.JPanel();

		okCancelPanel.setLayout( new java.awt.FlowLayout());
	
		createButtons(okCancelPanel);
		
		return okCancelPanel;
	}
	
	  private void createButtons(javax.swing.JPanel okCancelPanel)
	  {
	    okCancelPanel.add(this.ok = new java.awt.Button("OK"));
	    this.ok.addActionListener(this);
	    this.ok.addKeyListener(this);
	    
	    okCancelPanel.add(this.can = new java.awt.Button("Cancel"));
	    this.can.addActionListener(this);
	    this.can.addKeyListener(this);
	  }
	  
	  /**
	   * pack() must run before getSize(), or the size would still be zero and the dialog would not
	   * be centred. For example, a 1920x1080 screen and a 300x150 dialog give the position (810,
	   * 465).
	   */
	  void createFrame()
	  {
	    this.pack();

	    java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
	    java.awt.Dimension size = getSize();

	    double xPoint =  (screenSize.width - size.width) / 2;
	    double yPoint =  (screenSize.height - size.height) / 2;

	    setLocation((int)xPoint, (int)yPoint);
	  }
	  
	  /**
	   * Hiding the modal dialog is what returns control from run() to the caller.
	   */
	  public void actionPerformed(java.awt.event.ActionEvent ae)
	  {
	    if (ae.getSource() == this.ok)
	    {
	      this.accepted = true;
	      this.setVisible(false);
	    }
	    else if(ae.getSource() == this.can)
	    {
	        this.accepted = false;
	        this.setVisible(false);
	    }
	  }
	  
	  public String getPassword()
	  {
	    if (this.accepted) {
	      return this.password.getText();
	    }

	    return null;
	  }  
	  
	  /**
	   * Valid only for a dialog built with repeat true; otherwise passwordRepeat is null and an
	   * accepted dialog throws NullPointerException here.
	   */
	  public String getPasswordRepeat()
	  {
	    if (this.accepted) {
	      return this.passwordRepeat.getText();
	    }

	    return null;
	  }  
	  
	  public void run()
	  {
	    this.setVisible(true);
	  }

	  public void keyPressed(KeyEvent e) {}
	  
	  public void keyTyped(KeyEvent e) {}

	  /**
	   * Enter is handled on key release for the focused button: on OK it accepts, on Cancel it
	   * cancels. All other keys are ignored.
	   */
	  public void keyReleased(KeyEvent e)
	  {
	    Object source = e.getSource();
	    if (source.equals(this.ok))
	    {
	      switch (e.getKeyCode() )
	      {
	      case KeyEvent.VK_ENTER:
	        accept();
	      }
	    }
	    else if (source.equals(this.can))
	    {
	      switch (e.getKeyCode() )
	      {
	      case KeyEvent.VK_ENTER:
	        this.accepted = false;
	        this.setVisible(false);
	        break;
	      default:
	        break;
	      }
	    }
	  }

	  private void accept() 
	  {
	    this.accepted = true;
	    this.setVisible(false);
	  }
	  
	   public boolean isCanceled()
	  {
	    return !this.accepted;
	  }

}
