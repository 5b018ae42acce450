/*
 * Holds the fixed settings the execution engine reads: absolute paths to the workbook, log file,
 * picture folder and browser drivers, the PASS and FAIL words written back as results, and the
 * column indexes and sheet names used to read and write the workbook.
 */
package config;

import java.io.File;

public class Constants {	

	/****************File Path Constants****************************************************************/
    //Excel File
	static File testDataFile = new File("../Hybrid Framework/DataEngine.xlsx");
    /**
     * These relative paths resolve against the parent of the process working directory, so the
     * engine must start from a folder that sits beside the Hybrid Framework folder.
     */
    static File logFile = new File("../Hybrid Framework/logfile.log");
    //img folder
    static File picFolder = new File("../Hybrid Framework/target/pic");
    //Browser Drivers
    static File chromeDriverFile = new File("../Hybrid Framework/drivers/chrome/chromedriver.exe");
    static File firefoxDriverFile = new File("../Hybrid Framework/drivers/firefox/geckodrive.exe");
    static File edgeDriverFile = new File("../Hybrid Framework/drivers/edge/MicrosoftWebDriver.exe");
    static File ieDriverFile = new File("../Hybrid Framework/drivers/ie/IEDriverServer.exe");
    
    
	//Excel File
	public static final String File_TestData="DataEngine.xlsx";
	/**
	 * getAbsolutePath runs once, when the class is initialized, so these strings keep the working
	 * directory of that moment.
	 */
	public static final String File_TestResults=logFile.getAbsolutePath();
	public static final String Path_TestData=testDataFile.getAbsolutePath();
	
	public static final String Path_pic=picFolder.getAbsolutePath();
    
    public static final String Path_Chrome=chromeDriverFile.getAbsolutePath();
    public static final String Path_firefox =firefoxDriverFile.getAbsolutePath();
    public static final String Path_edge = edgeDriverFile.getAbsolutePath();
    public static final String Path_ie = ieDriverFile.getAbsolutePath();
    
    /********************************************************************************************************/
    
	/****************Excel Values Constants*************************************************************/
	
	//Results
	public static final String KEYWORD_FAIL = "FAIL";
	/**
	 * The same two words are written to the Test Cases result column and the Test Steps result
	 * column.
	 */
	public static final String KEYWORD_PASS = "PASS";
	
	//column of Excel
	public static final int Col_TestCaseID = 0;
	public static final int Col_TestScenarioID = 1;
	/**
	 * Col_PageObject and Col_Result share index 3 without clashing, because the first is read from
	 * Test Steps and the second is written to Test Cases.
	 */
	public static final int Col_PageObject = 3;
	public static final int Col_ActionKeyword = 4;
	/**
	 * Run mode is read from Test Cases, and a case runs only when this cell equals exactly "Yes".
	 */
	public static final int Col_RunMode = 2;
	public static final int Col_Result = 3;
	public static final int Col_DataSet = 5;
	/**
	 * Both this column and Col_LastRan are written in Test Steps after each matched keyword, but
	 * only a passing step gets a timestamp.
	 */
	public static final int Col_TestStepResult = 6;
	public static final int Col_LastRan = 7;
	
	//name of Excel sheets
	public static final String Sheet_TestSteps = "Test Steps";
	public static final String Sheet_TestCases = "Test Cases";
	/********************************************************************************************************/

}
