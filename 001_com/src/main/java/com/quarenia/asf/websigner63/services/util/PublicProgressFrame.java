/*
 * Shows a borderless, always-on-top window with a logo above a message and a progress bar while
 * work runs elsewhere. Building the progress panel also creates a DelayedShowThread, which
 * startAnimation launches: after half a second it makes the bar indeterminate and shows the frame.
 * stopAnimation interrupts that thread and disposes the frame, so a job that ends within the delay
 * never shows the window. The four-argument constructor puts a connection's URL on the bar.
 * ProgressBarThread does the same delayed show but carries on after an interrupt.
 */
package com.quarenia.asf.websigner63.services.util;

import com.quarenia.asf.websigner63.theme.ThemeManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.image.BufferedImage;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import com.quarenia.tbsconnection.HttpConnection;

public class PublicProgressFrame extends JFrame {

    /**
     * Sets the global look and feel from the theme file before any panel is built, so the new
     * components take it up; on failure the trace is printed and the current look and feel stays.
     */
    private static void applyLookAndFeel() {
        try {
             UIManager.setLookAndFeel(ThemeManager.getInstance().getLookAndFeel(
                    "Load_keyStores_Theme.xml"));
        } catch (Exception ex) {
           ex.printStackTrace();
        }
    }

    private JProgressBar progressBar;
    private JLabel messageLabel;
    /**
     * Built in createProgressPanel; a Thread starts only once, so a second startAnimation call
     * throws IllegalThreadStateException.
     */
    private java.lang.Thread animationThread;

    private static final long serialVersionUID = 1L;

    public void startAnimation() {
        animationThread.start();
    }

    /**
     * An interrupt during the 500 ms sleep makes run return without showing anything; later it
     * changes nothing, and dispose closes the window either way.
     */
    public void stopAnimation() {
        animationThread.interrupt();
        this.dispose();
    }

    public void alwaysOnTop(boolean t) {
        this.setAlwaysOnTop(t);
    }

    public PublicProgressFrame(String appName, String initialMessage,int number) {
        super();
       setTitle(appName);
       applyLookAndFeel();

        Container panel = getContentPane();
        String msg = initialMessage;

        JPanel aPanel = createLogoPanel();
        JPanel auxPanel = createProgressPanel(msg);
        panel.add(aPanel, BorderLayout.NORTH);
        panel.add(auxPanel, BorderLayout.SOUTH);

    
        // Must happen while the frame is not yet displayable, or Swing throws
        // IllegalComponentStateException; nothing has shown the frame at this point.
        this.setUndecorated(true);

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
       // The preferred size comes from both panels, so the window can't be shrunk below its
       // content.
       this.setMinimumSize(this.getPreferredSize());
        setLocationRelativeTo(null);
        this.setResizable(false);
        this.setAlwaysOnTop(true);
        
        this.setIconImage(ThemeManager.getInstance().getImageIcon("favicon.gif").getImage());
       
        setLocationRelativeTo(null);
    }

    /**
     * Frame of a transfer: the bar shows the URL of the connection.
     */
    public PublicProgressFrame(String appName, String initialMessage, int number, HttpConnection dataConnection) {
        this(appName, initialMessage, number);
        // Without a connection or its URL info, the bar keeps the empty string set in
        // createProgressPanel.
        if (dataConnection != null && dataConnection.getHttpURLInfo() != null) {
            progressBar.setString(dataConnection.getHttpURLInfo().getUrl());
        }
    }

    private static JPanel createLogoPanel() {
        JPanel mainPanel = new JPanel();
        ImageIcon imageIcon = ThemeManager.getInstance().getImageIcon(
                "websigner_logo_installer.gif");
        JLabel imageLabel = new JLabel(imageIcon);
        imageLabel.setHorizontalAlignment(SwingConstants.CENTER);
        imageLabel.setBackground(Color.white);
        mainPanel.setBackground(new Color(255,255,255));
        // Borders on top, left and right only; the progress panel draws left, right and bottom, so
        // together they make one outline with no line between the panels.
        mainPanel.setBorder(javax.swing.BorderFactory.createMatteBorder(2, 2, 0, 2, Color.black));

        mainPanel.add(imageLabel);
        return mainPanel;
    }

    private JPanel createProgressPanel(String title) {
        JPanel panel = new JPanel();
        progressBar = new JProgressBar();
        messageLabel = new JLabel(title);
        progressBar.setString("");
        progressBar.setStringPainted(true);

        // Holds this frame and the bar so that run can show both once startAnimation is called.
        animationThread = new DelayedShowThread(PublicProgressFrame.this,progressBar);

        // Each indeterminate frame is painted into an off-screen RGB image under the same clip and
        // then copied in one drawImage; BufferedImage needs a width and height above zero.
        progressBar.setUI(new javax.swing.plaf.synth.SynthProgressBarUI() {
            @Override
            public void paintIndeterminate(Graphics g, JComponent c) {
                BufferedImage backBuffer = new BufferedImage(c.getWidth(), c
                        .getHeight(), BufferedImage.TYPE_INT_RGB);
                Graphics2D g2 = backBuffer.createGraphics();

                 Shape oldClip = g.getClip();
                g2.setClip(oldClip);
               
                 super.paintIndeterminate(g2, c);
                g2.dispose();
                g.drawImage(backBuffer, 0, 0, null);
            }
        });
        
        // In the vertical box, the 300-wide rigid areas fix a minimum width and add 8 px above and
        // below and 2 px between label and bar.
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        
        panel.add(
                Box.createRigidArea(new Dimension(300, 8)));
        messageLabel.setAlignmentY(Component.CENTER_ALIGNMENT);
        progressBar.setAlignmentY(Component.CENTER_ALIGNMENT);
        // Center X alignment places the label and bar in the middle of the vertical box.
        messageLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
        progressBar.setAlignmentX(Component.CENTER_ALIGNMENT);
       
        
        panel.add(messageLabel);
        panel.add(Box.createRigidArea(new Dimension(300, 2)));
        panel.add(progressBar);
         panel.add(
                Box.createRigidArea(new Dimension(300, 8)));
               
        panel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 2, 2, 2, Color.black));
        
          return panel;
    }
    
    
    // Waits briefly, then starts the indeterminate bar and shows the frame.
    static final class DelayedShowThread 
            extends java.lang.Thread {
        private javax.swing.JProgressBar progressBar;
        private JFrame frame;
        
        public DelayedShowThread(JFrame frame, javax.swing.JProgressBar b) {
            progressBar = b;
            this.frame = frame;
        }

        @Override
        public final void run() {
            try {
                java.lang.Thread.sleep(
                        new Long(500).longValue());
            } catch (java.lang.InterruptedException ie) {
                // An interrupt comes from stopAnimation, so the bar and frame are not shown.
                return;
            }
           progressBar.setIndeterminate(true);
           frame.setVisible(true);
        }
    }
    
    /**
     * Unlike DelayedShowThread, an interrupt during the sleep is only printed, and the bar and
     * frame are still shown.
     */
    static class ProgressBarThread extends java.lang.Thread {
        
        private javax.swing.JProgressBar Barra;
        private JFrame frame;

        public ProgressBarThread( JFrame frame,javax.swing.JProgressBar b) {
            Barra = b;
            this.frame = frame;
        }
        
        public void run() {
            try {
                java.lang.Thread.sleep(new Long(500).longValue());
            } catch (java.lang.InterruptedException ie) {
                ie.printStackTrace();
            }
            Barra.setIndeterminate(true);
                       frame.setVisible(true);
        }
    }
}
