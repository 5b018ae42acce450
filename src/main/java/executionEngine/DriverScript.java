/*
 * Runs keyword-driven tests from the workbook by walking the Test Cases sheet and running each
 * case marked to run. For each step in Test Steps it reads the keyword, page object and data, then
 * calls the public ActionKeywords method with that name through reflection. Static fields carry
 * the current row, inputs and bResult between execute_TestCase and execute_Actions. setExcelFile
 * must run before any read, and the constructor must fill the method array before any step runs.
 */
package executionEngine;

import config.ActionKeywords;

import static config.Constants.*;

import java.awt.Desktop;
import java.io.File;
import java.lang.reflect.Method;
import java.util.Properties;

import org.apache.log4j.xml.DOMConfigurator;

import utility.ExcelUtils;
import utility.Log;

public class DriverScript {
	public static Properties OR; 
	public static ActionKeywords actionKeywords;
	public static String sActionKeyword;
	public static String sPageObject;
	/**
	 * getMethods also returns inherited public methods, and matching is by name only, so the first
	 * method with that name is the one called.
	 */
	public static Method method[];
	public static int iTestStep;
	public static int iTestLastStep;
	public static String sTestCaseID;
	public static String sRunMode;
	public static String sData;
	/**
	 * Reset to true for each case. It is read after every step to decide whether the case stops.
	 */
	public static boolean bResult;

	
	public DriverScript()throws NoSuchMethodException, SecurityException{ 
		actionKeywords = new ActionKeywords();
		method = actionKeywords.getClass().getMethods();
	}
	public static void main(String[] args) throws Exception {
		
		try
		{
			ExcelUtils.setExcelFile(Path_TestData);
			DOMConfigurator.configure("log4j.xml");
			DriverScript startEngine = new DriverScript();
			startEngine.execute_TestCase();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	private void execute_TestCase() throws Exception 	
	{
		int iTotalTestCases = ExcelUtils.getRowCount(Sheet_TestCases);
	
		// The loop starts at row 1, so row 0 is treated as a header and never runs.
		for(int iTestcase = 1 ; iTestcase < iTotalTestCases; iTestcase++)
		{
			bResult = true;
			sTestCaseID = ExcelUtils.getCellData(iTestcase, Col_TestCaseID,Sheet_TestCases);
			sRunMode = ExcelUtils.getCellData(iTestcase, Col_RunMode,Sheet_TestCases);

			// Any other value, "yes" included, skips the case and writes no result for it.
			if (sRunMode.equals("Yes"))
			{	
				Log.startTestCase(sTestCaseID);
				// The first matching row is the first step, and getTestStepsCount gives the
				// exclusive end that the loop below counts up to.
				iTestStep = ExcelUtils.getRowContains(sTestCaseID,Col_TestCaseID,Sheet_TestSteps);
				iTestLastStep = ExcelUtils.getTestStepsCount(Sheet_TestSteps, sTestCaseID, iTestStep);
								
				bResult = true;
				for(;iTestStep < iTestLastStep; iTestStep++)
				{					
					sActionKeyword = ExcelUtils.getCellData(iTestStep,Col_ActionKeyword,Sheet_TestSteps);
					sPageObject = ExcelUtils.getCellData(iTestStep, Col_PageObject,Sheet_TestSteps);
					sData = ExcelUtils.getCellData(iTestStep, Col_DataSet,Sheet_TestSteps);
					
					execute_Actions();
					
					if(bResult == true)
					{
						continue;
					}
					else
					{
						// The first failing step marks the case FAIL and opens the workbook and
						// the log file. break then skips the remaining steps, and bResult stays
						// false, so the PASS block does not run.
						ExcelUtils.setCellData(KEYWORD_FAIL, iTestcase, Col_Result, Sheet_TestCases);
						Log.endTestCase(sTestCaseID);
						


						Desktop.getDesktop().open(new File(Path_TestData));
						Desktop.getDesktop().open(new File(File_TestResults));
						break;
					}
				}
				if (bResult == true)
				 {
				  ExcelUtils.setCellData(KEYWORD_PASS,
				  iTestcase,Col_Result,Sheet_TestCases);
				  Log.endTestCase(sTestCaseID);
				 }
			}
		}
	}
	
	private static void execute_Actions() throws Exception 	
	{
		// If no method name matches, nothing is invoked or written and bResult keeps its value.
		for(int i = 0; i < method.length; i++)
		{	
			if(method[i].getName().equals(sActionKeyword))
			{
			    System.out.println(sPageObject);
			    // The number of parts picks the call. "a,b,c" passes three strings, "a,b" becomes
			    // (a, sData, b), and "a" is tried alone and then with sData. Any other count
			    // invokes nothing and fails the step.
			    String[] words=sPageObject.split(",");//split the String based on commas
			    // split drops trailing empty parts, so "a,," counts as one part and goes to case
			    // 1.
			    int num=words.length;
			    switch(num) {
				case 3:
					System.out.println(num);
					method[i].invoke(actionKeywords,words[0], words[1], words[2]);    
					break;
				case 2:
					method[i].invoke(actionKeywords,words[0],sData,words[1]);
					break;
				case 1: 
					try {
						method[i].invoke(actionKeywords,sPageObject);
					} catch(Exception e) {
						// Any exception from the one-argument call, including one thrown inside
						// the keyword itself, leads to this two-argument retry.
						method[i].invoke(actionKeywords,sPageObject,sData);  
					}
					
					break;
				default:
					bResult = false;
					}
				
				if(bResult == true)
				{
					ExcelUtils.setCellData(KEYWORD_PASS, iTestStep, Col_TestStepResult, Sheet_TestSteps);
					ExcelUtils.setCellData(getTimeStamp(), iTestStep, Col_LastRan, Sheet_TestSteps);
				}
				else
				{				
											
					ExcelUtils.setCellData(KEYWORD_FAIL, iTestStep, Col_TestStepResult, Sheet_TestSteps);
					
					// A failed step closes the browser, passing null for both arguments.
					ActionKeywords.closeBrowser(null, null);
				}
				break;
				
			}
		}
	}
	
	private static String getTimeStamp() {
		// Timestamp.toString gives local time in the form yyyy-mm-dd hh:mm:ss.f, for example
		// 2024-01-05 09:03:07.25.
		return new java.sql.Timestamp(System.currentTimeMillis()).toString();
	}
	
}
