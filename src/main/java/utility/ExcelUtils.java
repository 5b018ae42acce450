/*
 * Keeps one loaded workbook in a static field, reads cells as displayed text, finds where a test
 * case's rows begin and end, and writes results back. setExcelFile must run before any other
 * method, since all of them use the field it sets. getRowContains gives a case's first row and
 * getTestStepsCount the row just past its last, so together they bound one case's block of steps.
 */
package utility;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import config.Constants;

/**
 * The workbook that DriverScript reads its test cases and steps from, and writes results into.
 * Every write is saved to Constants.Path_TestData at once.
 */
public class ExcelUtils {

	private static XSSFWorkbook ExcelWBook;
	private static DataFormatter formatter = new DataFormatter();

	public static void setExcelFile(String Path) throws Exception
	{
		// The whole workbook is read into memory by the constructor, so the stream can close
		// straight after.
		try (FileInputStream ExcelFile = new FileInputStream(Path))
		{
			ExcelWBook = new XSSFWorkbook(ExcelFile);
		}
	}

	/**
	 * The text the cell shows, so a number typed as 2 reads "2". A missing cell reads "".
	 */
	public static String getCellData(int RowNum, int ColNum, String SheetName)
	{
		Row row = ExcelWBook.getSheet(SheetName).getRow(RowNum);
		// getRow gives null for a row that was never written, so this returns the empty string
		// early instead of failing.
		if (row == null)
		{
			return "";
		}
		return formatter.formatCellValue(row.getCell(ColNum));
	}

	/**
	 * Counts the header row too.
	 */
	public static int getRowCount(String SheetName)
	{
		return ExcelWBook.getSheet(SheetName).getLastRowNum() + 1;
	}

	/**
	 * The first row whose cell in ColNum equals sTestCaseName, or the row count when none does.
	 */
	public static int getRowContains(String sTestCaseName, int ColNum, String SheetName)
	{
		int i;
		int rowCount = getRowCount(SheetName);
		// The loop starts at row 0, so the header is compared too. With a match in row 3 it
		// breaks, and i, still 3, is returned.
		for (i = 0; i < rowCount; i++)
		{
			if (getCellData(i, ColNum, SheetName).equals(sTestCaseName))
			{
				break;
			}
		}
		return i;
	}

	/**
	 * The row just past the last consecutive row, from iTestCaseStart, that belongs to
	 * sTestCaseID.
	 */
	public static int getTestStepsCount(String SheetName, String sTestCaseID, int iTestCaseStart)
	{
		int rowCount = getRowCount(SheetName);
		for (int i = iTestCaseStart; i < rowCount; i++)
		{
			// Example: from start 4, with rows 4 to 6 in TC_01 and row 7 in TC_02, this returns 7.
			if (!sTestCaseID.equals(getCellData(i, Constants.Col_TestCaseID, SheetName)))
			{
				return i;
			}
		}
		return rowCount;
	}

	public static void setCellData(String Result, int RowNum, int ColNum, String SheetName) throws Exception
	{
		XSSFSheet ExcelWSheet = ExcelWBook.getSheet(SheetName);
		Row row = ExcelWSheet.getRow(RowNum);
		if (row == null)
		{
			row = ExcelWSheet.createRow(RowNum);
		}
		Cell cell = row.getCell(ColNum);
		if (cell == null)
		{
			cell = row.createCell(ColNum);
		}
		// The value is always stored as text, even when it looks like a number.
		cell.setCellValue(Result);
		// The whole workbook is rewritten on every call, so a run that stops partway keeps the
		// results it has already set.
		try (FileOutputStream fileOut = new FileOutputStream(Constants.Path_TestData))
		{
			ExcelWBook.write(fileOut);
		}
	}
}
