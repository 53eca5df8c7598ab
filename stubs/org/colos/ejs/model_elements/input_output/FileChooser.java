// Stand-in for the EJS model element FileChooser (org.colos.ejs.model_elements.input_output): a small working
// replacement written from this project's callers. A file dialog filtered by a description and an extension.
package org.colos.ejs.model_elements.input_output;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.colos.ejs.library.Model;

public class FileChooser {
  private final String description;
  private final String extension;
  private File currentDirectory = new File(System.getProperty("user.dir"));

  public FileChooser(Model model, String description, String extension) {
    this.description = description;
    this.extension = extension;
  }

  /**
   * Shows a save dialog (save true) or an open dialog over parent, listing the files with the extension
   * (all files can still be chosen). Returns the chosen file's absolute path, or null when the dialog is
   * cancelled.
   */
  public String chooseFilename(Component parent, boolean save) {
    JFileChooser chooser = new JFileChooser(currentDirectory);
    if (extension != null && !extension.isEmpty()) {
      FileNameExtensionFilter filter = new FileNameExtensionFilter(
          (description == null ? extension : description) + " (*." + extension + ")", extension);
      chooser.addChoosableFileFilter(filter);
      chooser.setFileFilter(filter);
    }
    int answer = save ? chooser.showSaveDialog(parent) : chooser.showOpenDialog(parent);
    if (answer != JFileChooser.APPROVE_OPTION || chooser.getSelectedFile() == null) return null;
    currentDirectory = chooser.getCurrentDirectory();
    return chooser.getSelectedFile().getAbsolutePath();
  }
}
