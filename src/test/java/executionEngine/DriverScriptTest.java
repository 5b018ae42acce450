/*
 * End-to-end tests that write a fresh test-data workbook, run DriverScript.main, then reopen the
 * workbook and read the log file to check what the engine recorded. run is the hub: it builds both
 * sheets through fill, deletes the old log, runs the engine and keeps the reread workbook in
 * results, which cell and assertStepsPass read afterwards. runOnPage adds two leading steps that
 * open the ghost browser and load page.html, so a test's own steps start at row 3. The browser
 * left in ActionKeywords.driver is inspected by some tests and quit after each, and console
 * answers are queued in answers.
 */
package executionEngine;

import static config.Constants.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.support.ui.Select;

import config.ActionKeywords;

/**
 * Runs DriverScript.main on workbooks written here, with the "ghost" browser on the pages in
 * src/test/resources. Surefire's working folder is target/Hybrid Framework, so Constants' paths
 * land there.
 */
public class DriverScriptTest {

	/**
	 * Shared by all tests: a test appends its answer lines before the step that prompts, and read
	 * consumes them one char at a time.
	 */
	private static final StringBuffer answers = new StringBuffer();
	static
	{
		// ActionKeywords makes its Scanner on System.in when it loads: it reads only what a test
		// feeds here.
		System.setIn(new InputStream()
		{
			public int read()
			{
				// Returning -1 signals end of stream, so a prompt with no queued answer sees end
				// of input instead of waiting on the real console.
				if (answers.length() == 0)
				{
					return -1;
				}
				char c = answers.charAt(0);
				answers.deleteCharAt(0);
				return c;
			}
		});
	}

	/**
	 * A URL string for the page on the test classpath, used both as the navigate step's data and
	 * as the URL expected afterwards.
	 */
	private static final String PAGE = DriverScriptTest.class.getResource("/page.html").toString();
	private static final Path LOG = Paths.get(File_TestResults);
	private XSSFWorkbook results;

	@BeforeClass
	public static void logConfiguration() throws Exception
	{
		// From the working folder, two levels up is the project root, so its log4j.xml is copied
		// to where DriverScript looks for it.
		Files.copy(Paths.get("../../log4j.xml"), Paths.get("log4j.xml"), StandardCopyOption.REPLACE_EXISTING);
	}

	@After
	public void quitBrowser()
	{
		try
		{
			// Quitting after every test gives the next test its own browser.
			ActionKeywords.driver.quit();
		}
		catch (Exception e)
		{
			// already closed by the run
		}
	}

	/** cases: {ID, Run Mode}; steps: {ID, Page Object, Action Keyword, Data Set}. */
	private void run(String[][] cases, String[][] steps) throws Exception
	{
		XSSFWorkbook wb = new XSSFWorkbook();
		// The header row and each data row go through fill, with cases in the ID and Run Mode
		// columns.
		fill(wb.createSheet(Sheet_TestCases), cases, Col_TestCaseID, Col_RunMode);
		fill(wb.createSheet(Sheet_TestSteps), steps, Col_TestCaseID, Col_PageObject, Col_ActionKeyword, Col_DataSet);
		try (FileOutputStream out = new FileOutputStream(Path_TestData))
		{
			wb.write(out);
		}
		// Removing the old log lets log() check this run's lines alone.
		Files.deleteIfExists(LOG);
		DriverScript.main(new String[0]);
		try (FileInputStream in = new FileInputStream(Path_TestData))
		{
			// Results are read from the file the engine saved, not from wb, which still holds only
			// the inputs.
			results = new XSSFWorkbook(in);
		}
	}

	private static void fill(XSSFSheet sheet, String[][] rows, int... cols)
	{
		// Only column 0 of the header is written; the engine's reads skip it because data rows
		// start at 1.
		sheet.createRow(0).createCell(0).setCellValue("TestCase ID");
		for (int r = 0; r < rows.length; r++)
		{
			// Array row r lands in sheet row r + 1, so steps[0] is row 1, matching the rows
			// assertStepsPass checks.
			XSSFRow row = sheet.createRow(r + 1);
			for (int c = 0; c < cols.length; c++)
			{
				// The c-th string of each row goes to the c-th column constant, so every row needs
				// at least cols.length entries.
				row.createCell(cols[c]).setCellValue(rows[r][c]);
			}
		}
	}

	/** One case, TC_01, that opens the ghost browser on page.html and then runs these steps. */
	private void runOnPage(String[]... steps) throws Exception
	{
		// Example: one step given makes three rows, which is why these tests assert two more steps
		// than they pass in.
		String[][] all = new String[steps.length + 2][];
		all[0] = new String[] {"TC_01", "", "openBrowser", "ghost"};
		all[1] = new String[] {"TC_01", "", "navigate", PAGE};
		for (int i = 0; i < steps.length; i++)
		{
			// A step given with two strings gets an empty Data Set.
			all[i + 2] = new String[] {"TC_01", steps[i][0], steps[i][1], steps[i].length > 2 ? steps[i][2] : ""};
		}
		run(new String[][] {{"TC_01", "Yes"}}, all);
	}

	private String cell(String sheet, int row, int col)
	{
		return new DataFormatter().formatCellValue(results.getSheet(sheet).getRow(row).getCell(col));
	}

	private void assertStepsPass(int count)
	{
		for (int row = 1; row <= count; row++)
		{
			assertEquals("step " + row, KEYWORD_PASS, cell(Sheet_TestSteps, row, Col_TestStepResult));
		}
		assertEquals(KEYWORD_PASS, cell(Sheet_TestCases, 1, Col_Result));
	}

	private static String log() throws Exception
	{
		// The whole log file is read as text in the platform's default charset.
		return new String(Files.readAllBytes(LOG));
	}

	private static String value(By by)
	{
		return ActionKeywords.driver.findElement(by).getAttribute("value");
	}

	@Test
	public void runsYesCasesInOrderAndWritesResultsAndLog() throws Exception
	{
		// TC_02's Run Mode is lowercase "yes", and the assertions below show that it is not run:
		// no step result, no case result and no log line.
		run(new String[][] {{"TC_01", "Yes"}, {"TC_02", "yes"}, {"TC_03", "Yes"}},
			new String[][] {
				{"TC_01", "", "openBrowser", "ghost"},
				{"TC_01", "1", "noSuchKeyword", ""},
				{"TC_01", "", "closeBrowser", ""},
				{"TC_02", "", "openBrowser", "ghost"},
				{"TC_03", "", "openBrowser", "ghost"}});
		assertEquals(KEYWORD_PASS, cell(Sheet_TestSteps, 1, Col_TestStepResult));
		assertTrue(cell(Sheet_TestSteps, 1, Col_LastRan).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d.*"));
		// The unknown keyword leaves its step result blank, yet the case still passes.
		assertEquals("", cell(Sheet_TestSteps, 2, Col_TestStepResult));
		assertEquals(KEYWORD_PASS, cell(Sheet_TestSteps, 3, Col_TestStepResult));
		assertEquals("", cell(Sheet_TestSteps, 4, Col_TestStepResult));
		assertEquals(KEYWORD_PASS, cell(Sheet_TestSteps, 5, Col_TestStepResult));
		assertEquals(KEYWORD_PASS, cell(Sheet_TestCases, 1, Col_Result));
		assertEquals("", cell(Sheet_TestCases, 2, Col_Result));
		assertEquals(KEYWORD_PASS, cell(Sheet_TestCases, 3, Col_Result));
		String log = log();
		assertTrue(log.contains("START OF TEST CASE: TC_01"));
		assertTrue(log.contains("--- PASS: GHOST BROWSER STARTING ---"));
		// The cases run one after another: TC_01 ends before TC_03 starts.
		assertTrue(log.indexOf("END OF TEST CASE: TC_01") < log.indexOf("START OF TEST CASE: TC_03"));
		assertFalse(log.contains("TC_02"));
	}

	@Test
	public void failingStepFailsCaseClosesBrowserAndSkipsTheRest() throws Exception
	{
		PrintStream console = System.err;
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		// System.err is captured to check the exception the run reports, and it is restored in
		// finally even if run throws.
		System.setErr(new PrintStream(err, true));
		try
		{
			run(new String[][] {{"TC_01", "Yes"}, {"TC_02", "Yes"}},
				new String[][] {
					{"TC_01", "", "openBrowser", "ghost"},
					{"TC_01", "missing,x,click", "byID", ""},
					{"TC_01", "", "closeBrowser", ""},
					{"TC_02", "", "openBrowser", "ghost"}});
		}
		finally
		{
			System.setErr(console);
		}
		assertEquals(KEYWORD_FAIL, cell(Sheet_TestSteps, 2, Col_TestStepResult));
		// A failed step gets no Last Ran time, and the step after it, row 3, is not run.
		assertEquals("", cell(Sheet_TestSteps, 2, Col_LastRan));
		assertEquals("", cell(Sheet_TestSteps, 3, Col_TestStepResult));
		assertEquals(KEYWORD_FAIL, cell(Sheet_TestCases, 1, Col_Result));
		assertTrue(log().contains("--- CLOSING THE BROWSER ---"));
		assertTrue(log().contains("END OF TEST CASE: TC_01"));
		// with no display, opening the workbook on the desktop throws and ends the run, reporting why
		assertEquals("", cell(Sheet_TestCases, 2, Col_Result));
		assertTrue(err.toString().contains("java.awt.HeadlessException"));
	}

	@Test
	public void browserKeywordsOpenNavigateAndWait() throws Exception
	{
		long start = System.currentTimeMillis();
		runOnPage(new String[] {"", "waitFor"});
		// Wall-clock time around the whole run shows waitFor paused at least five seconds.
		assertTrue(System.currentTimeMillis() - start >= 5000);
		assertStepsPass(3);
		assertEquals(PAGE, ActionKeywords.driver.getCurrentUrl());
	}

	@Test
	public void formFieldsByPosition() throws Exception
	{
		// The Page Object reads "position,action", for example "1,setText" for the first text
		// input. The second step puts the text in that column and spells the action in capitals,
		// and still fills the field with class second.
		runOnPage(
			new String[] {"1,setText", "inputText", "one"},
			new String[] {"2,typed,SETTEXT", "inputText"},
			new String[] {"1,tab", "inputText"},
			new String[] {"1,setText", "textArea", "area"},
			new String[] {"1,Click", "textArea"},
			new String[] {"1,setText", "password", "secret"},
			new String[] {"1,setText", "email", "a@b.c"},
			new String[] {"1,getText", "email"},
			new String[] {"1,setText", "date", "2026-12-15"});
		assertStepsPass(11);
		assertEquals("one", value(By.id("first")));
		assertEquals("typed", value(By.className("second")));
		assertEquals("area", value(By.tagName("textarea")));
		assertEquals("secret", value(By.name("pw")));
		assertEquals("a@b.c", value(By.xpath("//input[@type='email']")));
		assertEquals("2026-12-15", value(By.xpath("//input[@type='date']")));
	}

	@Test
	public void searchTypesAndPressesEnter() throws Exception
	{
		runOnPage(new String[] {"1", "search", "findme"});
		assertStepsPass(3);
		// The query shows the search form was submitted with the typed value under q.
		assertTrue(ActionKeywords.driver.getCurrentUrl().contains("done.html?q=findme"));
	}

	@Test
	public void clicksOnButtonsLinksCheckboxRadioAndSubmit() throws Exception
	{
		runOnPage(
			new String[] {"1", "buttonPosition"},
			new String[] {"Go", "buttonText"},
			new String[] {"done.html", "link"},
			new String[] {"1", "checkbox"},
			new String[] {"1", "radio"},
			new String[] {"Send", "submit"});
		assertStepsPass(8);
		// The final query shows the checkbox and radio were both checked when Send submitted the
		// form.
		assertTrue(ActionKeywords.driver.getCurrentUrl().endsWith("page.html?c=on&r=on"));
	}

	@Test
	public void selectPicksOptionUnderLabel() throws Exception
	{
		// The Page Object holds the label, a position and the option value g, which the assertion
		// reads back from the select.
		runOnPage(new String[] {"Color,1,g", "select"});
		assertStepsPass(3);
		assertEquals("g", new Select(ActionKeywords.driver.findElement(By.tagName("select")))
			.getFirstSelectedOption().getAttribute("value"));
	}

	@Test
	public void tablePrintsCellsRowByRow() throws Exception
	{
		runOnPage(new String[] {"Name,1,1", "table"});
		assertStepsPass(3);
		// Stripping everything up to the last "] " on each line and collapsing whitespace lets
		// cells printed on separate log lines read as one run of text.
		assertTrue(log().replaceAll("(?m)^.*\\] ", "").replaceAll("\\s+", " ").contains("Ann 30 Bob 40"));
	}

	@Test
	public void getTextAndLocatorKeywords() throws Exception
	{
		// For the by-locator keywords, the Page Object holds "locator,action" and the Data Set
		// holds the text to type.
		runOnPage(
			new String[] {"msg", "getText"},
			new String[] {"first,setText", "byID", "by id"},
			new String[] {"pw,setText", "byName", "by name"},
			new String[] {"second,setText", "byClassName", "by class"},
			new String[] {"textarea,setText", "byTagName", "by tag"},
			new String[] {"//input[@type='email'],setText", "byXpath", "by xpath"});
		assertStepsPass(8);
		assertEquals("by id", value(By.id("first")));
		assertEquals("by name", value(By.name("pw")));
		assertEquals("by class", value(By.className("second")));
		assertEquals("by tag", value(By.tagName("textarea")));
		assertEquals("by xpath", value(By.xpath("//input[@type='email']")));
	}

	@Test
	public void retryUsesTheAnswerTypedOnTheConsole() throws Exception
	{
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Queued before the run, so when input 9 is not found the retry prompt reads 1 from this
		// buffer.
		answers.append("1\n");
		System.setOut(new PrintStream(out, true));
		try
		{
			runOnPage(new String[] {"9,setText", "inputText", "again"});
		}
		finally
		{
			System.setOut(console);
		}
		assertTrue(out.toString().contains("TRY AGAIN"));
		assertTrue(log().contains("-- PASS: FOUND INPUT TEXT TYPE # 1 --"));
		// the flag stays false after a retry, so the step still fails
		assertEquals(KEYWORD_FAIL, cell(Sheet_TestSteps, 3, Col_TestStepResult));
	}

	@Test
	public void getTextRetryReadsTheAnsweredClass() throws Exception
	{
		// Keywords are called directly, without DriverScript; the first argument is null here, and
		// @After still quits the browser.
		ActionKeywords.openBrowser(null, "ghost");
		ActionKeywords.navigate(null, PAGE);
		// "missing" matches no element, so the retry reads "msg" from the queue and returns that
		// element's text.
		answers.append("msg\n");
		assertEquals("Hello there", new ActionKeywords().getText("missing"));
	}
}
