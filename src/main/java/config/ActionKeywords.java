/*
 * Keyword actions for a browser-driven test run. Each public method performs one step on a page
 * through a single shared Selenium WebDriver and sets DriverScript.bResult to false if that step
 * throws. openBrowser must run first because it creates the driver that every other method reads,
 * and closeBrowser ends that session. Most element keywords build an XPath or a locator from a
 * position, a text or an attribute, then act on the element according to an action word such as
 * CLICK or SETTEXT. Many of them, after a failed lookup, prompt on the console for a new locator
 * from one shared Scanner and call themselves again with it, so a run can pause waiting for
 * keyboard input.
 */
package config;

import executionEngine.DriverScript;

import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.edge.EdgeDriver;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;
import org.openqa.selenium.support.ui.Select;

import utility.Log;

/**
 * The four browser-level keywords are static and the element keywords are instance methods, yet
 * all of them act on the same static driver and scanner, so instances carry no state of their own.
 */
public class ActionKeywords {

	/**
	 * Set only by openBrowser. Every other keyword uses it without a null check, so calling one of
	 * them before openBrowser throws inside its try and marks the step failed.
	 */
	public static WebDriver driver;
	/**
	 * One console reader shared by every retry prompt. next() reads one whitespace-delimited
	 * token, so typing two words at a prompt uses only the first and leaves the second for the
	 * next prompt.
	 */
	private static Scanner sc = new Scanner(System.in);
	
	public static void openBrowser (String object, String data)
	{
		Log.info("Opening Browser");
		// Matching is case-insensitive: data "Chrome" becomes "chrome" and takes the Chrome
		// branch. This call sits before the try, so null data throws straight out to the caller
		// instead of flagging the step.
		String browser = data.toLowerCase();
		try
		{
			if (browser.equals("firefox"))
			{
				// Each branch points the Selenium system property at the driver executable path
				// from Constants before constructing the browser, because the constructor reads
				// that property when it starts.
				System.setProperty("webdriver.gecko.driver", Constants.Path_firefox); 
				driver = new FirefoxDriver();
				System.out.println ("--- PASS: MOZILLA BROWSER STARTING ---");
				Log.info ("--- PASS: MOZILLA BROWSER STARTING ---");
			}
			else if (browser.equals("edge"))
			{
				System.setProperty("webdriver.edge.driver", Constants.Path_edge); 
				driver = new EdgeDriver();
				System.out.println("--- PASS: EDGE BROWSER STARTING ---"); 
				Log.info("--- PASS: EDGE BROWSER STARTING ---");
			}
			else if (browser.equals("chrome"))
			{
				System.setProperty("webdriver.chrome.driver", Constants.Path_Chrome); 
				driver = new ChromeDriver();
				System.out.println("--- PASS: CHOME BROWSER STARTING ---");
				Log.info("--- PASS: CHOME BROWSER STARTING ---");
			}
			else if (browser.equals("ghost"))
			{
				// HtmlUnitDriver runs without a visible window and needs no executable, so this
				// branch sets no property.
				driver = new HtmlUnitDriver();
				System.out.println("--- PASS: GHOST BROWSER STARTING ---"); 
				Log.info("--- PASS: GHOST BROWSER STARTING ---");
			}
			
			// Reached for every browser value. If data matches no branch, driver keeps whatever it
			// held before, and if it is still null the next call throws and the catch below marks
			// the step failed.
			int implicitWaitTime = 10;
			// The implicit wait makes each findElement in this class poll for up to 10 seconds
			// before throwing. That is the delay a user sees before every retry prompt.
			driver.manage().timeouts().implicitlyWait(implicitWaitTime, TimeUnit.SECONDS);
		}
		catch(Exception e)
		{
			System.out.println("--- Fail: BROWSER DIDN'T OPEN ---\n"+e.getMessage());
			Log.info("--- Fail: BROWSER DIDN'T OPEN ---\n"+e.getMessage());
			DriverScript.bResult = false;
		}
	}
	
	public static void navigate (String object, String data)	
	{
		try
		{
			System.out.println("--- NAVIGTING TO URL ---"); 
			Log.info("--- NAVIGTING TO URL ---");
			// Re-applies the same 10-second implicit wait, then loads the URL given in data. The
			// object argument is not used here.
			driver.manage().timeouts().implicitlyWait(10, TimeUnit.SECONDS);
			driver.get(data);
		}
		catch(Exception e)
		{	
			System.out.println("--- NOT ABLE TO NAVIGATE--- \n"+e.getMessage()); 
			Log.info("--- NOT ABLE TO NAVIGATE--- \n"+e.getMessage());
			DriverScript.bResult = false;
		}
	}
	
	/**
	 * Pauses a fixed 5000 ms whatever the arguments are. An InterruptedException from the sleep is
	 * caught below and flags the step rather than reaching the throws clause.
	 */
	public static void waitFor (String object, String data) throws Exception 
	{
		
		try
		{
			System.out.println("--- WAIT FOR 5 SECOND ---");
			Log.info("--- WAIT FOR 5 SECOND ---");
			Thread.sleep(5000);
		}
		catch(Exception e)
		{
			System.out.println("--- NOT ABLE TO WAIT ---\n"+e.getMessage());
			Log.error("--- NOT ABLE TO WAIT ---\n"+e.getMessage());
			DriverScript.bResult = false;
		}
	}
	
	public static void closeBrowser(String object, String data)	
	{
		
		try
		{
			System.out.println("--- CLOSING THE BROWSER ---");
			Log.info("--- CLOSING THE BROWSER ---");
			// quit ends the whole session and every window it opened, so any keyword run after
			// this needs openBrowser to start a new session.
			driver.quit();
		}
		catch(Exception e)
		{
			System.out.println("--- NOT ABLE TO CLOSE BROWSER --- \n"+e.getMessage());
			Log.error("--- NOT ABLE TO CLOSE BROWSER --- \n"+e.getMessage());
			DriverScript.bResult = false;
		}
	}
	
	public void inputText (String object, String data, String Action)  	
	{
		try
		{
			switch(Action.toUpperCase())
			{
				case "CLICK":
					driver.findElement(By.xpath("(//input[@type='text'])[position()="+object+"]")).click();
					System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
					Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
					break;
				case "SETTEXT":
					// sendKeys types data after whatever the field already holds; it does not
					// clear the field first.
					driver.findElement(By.xpath("(//input[@type='text'])[position()="+object+"]")).sendKeys(data);
					System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
					Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
					break;
				case "GETTEXT":
					driver.findElement(By.xpath("(//input[@type='text'])[position()="+object+"]")).getText();
					System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
					Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
					break;
				case "TAB":
					driver.findElement(By.xpath("(//input[@type='text'])[position()="+object+"]")).sendKeys(Keys.TAB);
					System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
					Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
					break;
				case "ENTER":
					driver.findElement(By.xpath("(//input[@type='text'])[position()="+object+"]")).sendKeys(Keys.ENTER);
					System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
					Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
					break;
			}
		}
		catch(Exception e)
		{
			// The flag is set before the prompt, so the step stays marked failed even when a later
			// retry succeeds.
			DriverScript.bResult = false;
			try
			{
				System.out.println("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
				Log.info("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
				System.out.println("TRY AGAIN:  "); 
				String retry = sc.next();
				// The retry keeps data and Action and replaces only the position. The recursive
				// call handles its own lookup failures, so the prompts repeat until a lookup
				// succeeds or reading the console throws, which lands in the catch below.
				inputText(retry, data, Action);
			}
			catch(Exception e2)
			{
				System.out.println("-- FAIL: NOT FOUND --\n"+e2.getStackTrace());
				Log.info("-- FAIL: NOT FOUND --\n"+e2.getStackTrace());
			}
		}

	}
	
	/**
	 * Same action set as inputText but over textarea elements. The bare [n] predicate is shorthand
	 * for position()=n, so object "1" selects the first textarea.
	 */
	public void textArea (String object, String data, String Action)
	{
		try
		{
			switch(Action.toUpperCase())
			{
				case "CLICK":
					driver.findElement(By.xpath("(//textarea)["+object+"]")).click();
					System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
					Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
					break;
				case "SETTEXT":
					driver.findElement(By.xpath("(//textarea)["+object+"]")).sendKeys(data);
					System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
					Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
					break;
				case "GETTEXT":
					driver.findElement(By.xpath("(//textarea)["+object+"]")).getText();
					System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
					Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
					break;
				case "TAB":
					driver.findElement(By.xpath("(//textarea)["+object+"]")).sendKeys(Keys.TAB);
					System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
					Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
					break;
				case "ENTER":
					driver.findElement(By.xpath("(//textarea)["+object+"]")).sendKeys(Keys.ENTER);
					System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
					Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
					break;
			}
		}
		catch(Exception e)
		{
			DriverScript.bResult = false;
			try
			{
				System.out.println("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
				Log.info("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
				System.out.println("TRY AGAIN:  "); 
				String retry = sc.next();
				textArea(retry, data, Action);
			}
			catch(Exception e2)
			{
				System.out.println("-- FAIL: NOT FOUND --\n"+e2.getStackTrace());
				Log.info("-- FAIL: NOT FOUND --\n"+e2.getStackTrace());
			}
		}
	
	}
	
	/**
	 * Same scheme over password inputs. There is no TAB case here, so TAB matches nothing and does
	 * nothing.
	 */
	public void password (String object, String data, String Action) 
	{
		try
		{
			switch(Action.toUpperCase())
			{
				case "CLICK":
					driver.findElement(By.xpath("(//input[@type='password'])[position()="+object+"]")).click();
					System.out.println("-- PASS: FOUND INPUT PASSWORD TYPE # "+object+" --");
					Log.info("-- PASS: FOUND INPUT PASSWORD TYPE # "+object+" --");
					break;
				case "SETTEXT":
					driver.findElement(By.xpath("(//input[@type='password'])[position()="+object+"]")).sendKeys(data);
					System.out.println("-- PASS: FOUND INPUT PASSWORD TYPE # "+object+" --");
					Log.info("-- PASS: FOUND INPUT PASSWORD TYPE # "+object+" --");
					break;
				case "GETTEXT":
					driver.findElement(By.xpath("(//input[@type='password'])[position()="+object+"]")).getText();
					System.out.println("-- PASS: FOUND INPUT PASSWORD TYPE # "+object+" --");
					Log.info("-- PASS: FOUND INPUT PASSWORD TYPE # "+object+" --");
					break;
				case "ENTER":
					driver.findElement(By.xpath("(//input[@type='password'])[position()="+object+"]")).sendKeys(Keys.ENTER);
					System.out.println("-- PASS: FOUND INPUT PASSWORD TYPE # "+object+" --");
					Log.info("-- PASS: FOUND INPUT PASSWORD TYPE # "+object+" --");
					break;
			}
		}
		catch(Exception e)
		{
			DriverScript.bResult = false;
			try
			{
				System.out.println("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
				Log.info("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
				System.out.println("TRY AGAIN:  "); 
				String retry = sc.next();
				password(retry, data, Action);
			}
			catch(Exception e2)
			{
				System.out.println("-- FAIL: NOT FOUND --\n"+e2.getStackTrace());
				Log.info("-- FAIL: NOT FOUND --\n"+e2.getStackTrace());
			}
		}
	}
	
	/**
	 * Same scheme over email inputs, also without a TAB case.
	 */
	public void email (String object, String data, String Action) 
	{
		try
		{
			switch(Action.toUpperCase())
			{
				case "CLICK":
					driver.findElement(By.xpath("(//input[@type='email'])[position()="+object+"]")).click();
					System.out.println("-- PASS: FOUND INPUT EMAIL TYPE # "+object+" --");
					Log.info("-- PASS: FOUND INPUT EMAIL TYPE # "+object+" --");
					break;
				case "SETTEXT":
					driver.findElement(By.xpath("(//input[@type='email'])[position()="+object+"]")).sendKeys(data);
					System.out.println("-- PASS: FOUND INPUT EMAIL TYPE # "+object+" --");
					Log.info("-- PASS: FOUND INPUT EMAIL TYPE # "+object+" --");
					break;
				case "GETTEXT":
					driver.findElement(By.xpath("(//input[@type='email'])[position()="+object+"]")).getText();
					System.out.println("-- PASS: FOUND INPUT EMAIL TYPE # "+object+" --");
					Log.info("-- PASS: FOUND INPUT EMAIL TYPE # "+object+" --");
					break;
				case "ENTER":
					driver.findElement(By.xpath("(//input[@type='email'])[position()="+object+"]")).sendKeys(Keys.ENTER);
					System.out.println("-- PASS: FOUND INPUT EMAIL TYPE # "+object+" --");
					Log.info("-- PASS: FOUND INPUT EMAIL TYPE # "+object+" --");
					break;
			}
		}
		catch(Exception e)
		{
			DriverScript.bResult = false;
			try
			{
				System.out.println("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
				Log.info("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
				System.out.println("TRY AGAIN:  "); 
				String retry = sc.next();
				email(retry, data, Action);
			}
			catch(Exception e2)
			{
				System.out.println("-- FAIL: NOT FOUND --\n"+e2.getStackTrace());
				Log.info("-- FAIL: NOT FOUND --\n"+e2.getStackTrace());
			}
		}
	}
	
	/**
	 * object is a position given as either an Integer or a String. Both branches build the same
	 * XPath, type data and then press Enter. The type only decides how a retry is read: Integer
	 * retries use nextInt and String retries use next. Any other type matches neither branch, so
	 * nothing happens and no failure is flagged.
	 */
	public void search (Object object, String data)
	{
		try
		{
			if (object instanceof Integer)
			{
				driver.findElement(By.xpath("(//input[@type='search'])[position()="+object+"]")).sendKeys(data); 
				// The field is looked up a second time for the Enter key rather than reusing the
				// element from the line above.
				driver.findElement(By.xpath("(//input[@type='search'])[position()="+object+"]")).sendKeys(Keys.ENTER); 
				System.out.println("-- PASS: FOUND INPUT SEARCH TYPE # "+object+" --");
				Log.info("-- PASS: FOUND INPUT SEARCH TYPE # "+object+" --");
			}
			else if (object instanceof String)
			{
				driver.findElement(By.xpath("(//input[@type='search'])[position()="+object+"]")).sendKeys(data); 
				driver.findElement(By.xpath("(//input[@type='search'])[position()="+object+"]")).sendKeys(Keys.ENTER); 
				System.out.println("-- PASS: FOUND INPUT SEARCH TYPE # "+object+" --");
				Log.info("-- PASS: FOUND INPUT SEARCH TYPE # "+object+" --");
			} 
		}
		catch(Exception e)
		{
			DriverScript.bResult = false;
			try
			{	
				if (object instanceof String)
				{
					System.out.println("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
					Log.info("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
					System.out.println("TRY AGAIN: "); 
					String retry = sc.next();
					search(retry, data);
				}
				else if (object instanceof Integer)
				{
					System.out.println("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
					Log.info("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
					System.out.println("TRY AGAIN: "); 
					// nextInt throws on a non-numeric token, and that exception ends the retries
					// through the catch below.
					int retry = sc.nextInt();
					search(retry, data);
				}
				else 
				{
					System.out.println("--ERROR: NO DECIMALS --\n"+e.getStackTrace());
					Log.info("--ERROR: NO DECIMALS --\n"+e.getStackTrace());
				}
					
			}
			catch(Exception e1)
			{
				System.out.println("--ERROR: NOT FOUND --\n"+e1.getStackTrace());
				Log.info("--ERROR: NOT FOUND --\n"+e1.getStackTrace());
			}
		}
	}
	
	/**
	 * A String matches the first input whose value attribute contains it, so "Sign" finds
	 * value="Sign in". An Integer selects the nth submit input by position.
	 */
	public void submit (Object object)
	{
		WebElement element = null;
		try
		{
			if (object instanceof String)
			{
				element = driver.findElement(By.xpath("//input[contains(@value, '"+object+"')]"));
				System.out.println("-- PASS: FOUND INPUT SUBMIT TYPE # "+object+" --");
				Log.info("-- PASS: FOUND INPUT SUBMIT TYPE # "+object+" --");
			}
			else if (object instanceof Integer)
			{
				element = driver.findElement(By.xpath("(//input[@type='submit'])[position()="+object+"]"));
				System.out.println("-- PASS: FOUND INPUT SUBMIT TYPE # "+object+" --");
				Log.info("-- PASS: FOUND INPUT SUBMIT TYPE # "+object+" --");
			}			
			// A found but hidden element is neither clicked nor marked as a failure. If object was
			// neither a String nor an Integer, element is still null here, and the
			// NullPointerException sends control to the catch below.
			if (element.isDisplayed())
			{
				element.click();
			}
		}
		catch(Exception e)
		{
			DriverScript.bResult = false;
			try
			{		
				if (object instanceof String)
				{
					System.out.println("-- FAIL: NOT FOUND --\n" + e.getStackTrace());
					Log.info("-- FAIL: NOT FOUND --\n" + e.getStackTrace());
					System.out.println("TRY AGAIN: ");
					// Retry tokens stay Strings, so typing 3 here searches for a value containing
					// "3" rather than the third submit input.
					String retry = sc.next();
					submit(retry);
				}
				else if (object instanceof Integer)
				{
					System.out.println("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
					Log.info("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
					System.out.println("TRY AGAIN: "); 
					int retry = sc.nextInt();
					submit(retry);
				}
				else 
				{
					System.out.println("-- ERROR: NO DECIMALS --\n"+e.getStackTrace());
					Log.info("-- ERROR: NO DECIMALS --\n"+e.getStackTrace());
				}
			}
			catch(Exception e1)
			{
				System.out.println("-- ERROR: NOT FOUND --\n"+e1.getStackTrace());
				Log.info("-- ERROR: NOT FOUND --\n"+e1.getStackTrace());
			}
			
		}
	}
	
	/**
	 * Clicks the nth input of type button. object is concatenated as is, so any value whose text
	 * is a number works. A failure only sets the flag, with no message and no prompt.
	 */
	public void buttonPosition (Object object)
	{
		try
		{
			driver.findElement(By.xpath("(//input[@type='button'])[position()="+object+"]")).click(); 
			System.out.println("-- PASS: FOUND INPUT BUTTON TYPE # "+object+" --");
			Log.info("-- PASS: FOUND INPUT BUTTON TYPE # "+object+" --");
		}
		catch(Exception e)
		{
			DriverScript.bResult = false;
		}
	}

	public void buttonText (Object object)
	{
		try
		{
			// Matches a button whose own text node equals object exactly: "Save" finds
			// <button>Save</button>, but not a button whose text has surrounding spaces or sits
			// inside a nested element.
			driver.findElement(By.xpath("//button[text()='"+object+"']")).click();
			System.out.println("-- PASS: FOUND INPUT BUTTON TYPE # "+object+" --");
			Log.info("-- PASS: FOUND INPUT BUTTON TYPE # "+object+" --");
		}
		catch(Exception e)
		{
			DriverScript.bResult = false;
		}
	}

	/**
	 * Click on link
	 * @param object href, link text or position of the link
	 */
	public void link(Object object)
	{	
		// Stays null when object is neither a String nor an Integer. isDisplayed below then
		// throws, and the outer catch flags the step without prompting.
		WebElement element = null;
		try
		{
			if (object instanceof String)
			{
				// A String is tried three ways, each only if the previous lookup threw: exact
				// href, exact link text, then partial link text. A string that matches nothing can
				// therefore wait through three implicit waits before the prompt appears.
				try
				{
					element = driver.findElement(By.xpath("//a[@href = '"+object+"']"));
					System.out.println("-- PASS: FOUND LINK @HREF "+object+" --");
					Log.info("-- PASS: FOUND LINK @HREF "+object+" --");
				}
				catch(Exception e)
				{
					try
					{
						String text = object.toString();
						element = driver.findElement(By.linkText(text));
						System.out.println("-- PASS: FOUND LINK TEXT "+object+" --");
						Log.info("-- PASS: FOUND LINK TEXT "+object+" --");
					}
					catch(Exception e1)
					{
						// If this last lookup also throws, the exception leaves the String branch
						// and reaches the outer catch, which prompts for a new link.
						String text = object.toString();
						element = driver.findElement(By.partialLinkText(text));
						System.out.println("-- PASS: FOUND PARTIAL LINK TEXT "+object+" --");
						Log.info("-- PASS: FOUND PARTIAL LINK TEXT "+object+" --");
					}
				}
			}
			else if (object instanceof Integer)
			{
				// An Integer picks the nth anchor in document order, whether or not that anchor
				// has an href.
				element = driver.findElement(By.xpath("(//a)[position()="+object+"]"));
				System.out.println("-- PASS: FOUND LINK # "+object+" --");
				Log.info("-- PASS: FOUND PARTIAL LINK TEXT "+object+" --");
			}
			if (element.isDisplayed())
			{
				element.click(); 
			}	
		}
		catch(Exception e)
		{
			DriverScript.bResult = false;			
			try
			{
				if (object instanceof String)
				{
					System.out.println("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
					Log.info("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
					System.out.println("TRY AGAIN: "); 
					String retry = sc.next();
					link(retry);
				}
				else if (object instanceof Integer)
				{
					System.out.println("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
					Log.info("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
					System.out.println("TRY AGAIN: "); 
					int retry = sc.nextInt();
					link(retry);
				}
			}
			catch(Exception e1)
			{
				System.out.println("-- ERROR: NOT FOUND --\n"+e1.getStackTrace());
				Log.info("-- FAIL: NOT FOUND --\n"+e1.getStackTrace());
			}
		}	
	}

	/**
	 * Both branches use the same positional XPath; the type of object only decides whether a retry
	 * reads a token or an int. A click toggles the box, so running this on an already checked box
	 * unchecks it.
	 */
	public void checkbox(Object object)
	{
		WebElement element = null;
		try
		{
			if (object instanceof String)
			{
				element = driver.findElement(By.xpath("(//input[@type='checkbox'])[position()="+object+"]")); 
				System.out.println("-- PASS: FOUND INPUT CHECKBOX TYPE "+object+" --");
				Log.info("-- PASS: FOUND INPUT CHECKBOX TYPE "+object+" --");
			}
			else if (object instanceof Integer)
			{
				element = driver.findElement(By.xpath("(//input[@type='checkbox'])[position()="+object+"]")); 
				System.out.println("-- PASS: FOUND INPUT CHECKBOX TYPE # "+object+" --");
				Log.info("-- PASS: FOUND INPUT CHECKBOX TYPE "+object+" --");
			}
			else 
			{
				// element stays null on this path, so the isDisplayed call below throws and the
				// catch reports the decimal error.
				System.out.println("-- ERROR: DECIMAL WAS ENTER --");
				Log.info("-- ERROR: DECIMAL WAS ENTER --");
			}
			
			if (element.isDisplayed())
			{
				element.click();
			}
		}
		catch(Exception e)
		{
			DriverScript.bResult = false;
			try
			{
				if (object instanceof String)
				{
					System.out.println("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
					Log.info("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
					System.out.println("try again: ");
					String retry = sc.next();
					checkbox(retry);	
				}
				else if (object instanceof Integer)
				{
					System.out.println("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
					Log.info("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
					System.out.println("try again: ");
					int retry = sc.nextInt();
					checkbox(retry);	
				}
				else 
				{
					System.out.println("-- ERROR: DECIMAL WAS ENTER --\n"+e.getStackTrace());
					Log.info("-- ERROR: DECIMAL WAS ENTER --\n"+e.getStackTrace());
				}
			}
			catch(Exception e1)
			{
				System.out.println("--ERROR: NOT FOUND--\n"+e1.getStackTrace());
				Log.info("-- FAIL: NOT FOUND --\n"+e1.getStackTrace());
			}
			
		}
	}

	/**
	 * Same flow as checkbox but for radio inputs. Clicking a radio that is already selected leaves
	 * it selected.
	 */
	public void radio (Object object)
	{
		WebElement element = null;
		try
		{
			if (object instanceof String)
			{
				element = driver.findElement(By.xpath("(//input[@type='radio'])[position()="+object+"]")); 
				System.out.println("-- PASS: FOUND INPUT RADIO TYPE "+object+" --");
				Log.info("-- PASS: FOUND INPUT RADIO TYPE "+object+" --");
			}
			else if (object instanceof Integer)
			{
				element = driver.findElement(By.xpath("(//input[@type='radio'])[position()="+object+"]")); 
				System.out.println("-- PASS: FOUND INPUT RADIO TYPE # "+object+" --");
				Log.info("-- PASS: FOUND INPUT RADIO TYPE "+object+" --");
			}
			else 
			{
				System.out.println("-- ERROR: DECIMAL WAS ENTER --");
				Log.info("-- ERROR: DECIMAL WAS ENTER --");
			}
			
			if (element.isDisplayed())
			{
				element.click();
			}
		}
		catch(Exception e)
		{
			DriverScript.bResult = false;
			try
			{
				if (object instanceof String)
				{
					System.out.println("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
					Log.info("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
					System.out.println("-- TRY AGAIN: "); 
					String retry = sc.next();
					radio(retry);	
				}
				else if (object instanceof Integer)
				{
					System.out.println("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
					Log.info("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
					System.out.println("-- TRY AGAIN: "); 
					int retry = sc.nextInt();
					radio(retry);	
				}
				else 
				{
					System.out.println("-- ERROR: DECIMAL WAS ENTER --\n"+e.getStackTrace());
					Log.info("-- ERROR: DECIMAL WAS ENTER --\n"+e.getStackTrace());
				}
			}
			catch(Exception e1)
			{
				System.out.println("-- ERROR: NOT FOUND --\n"+e1.getStackTrace());
				Log.info("-- FAIL: NOT FOUND --\n"+e1.getStackTrace());
			}
		}
	}

	/**
	 * label is the exact text of a label element. The XPath climbs to the label's parent, collects
	 * every select below that parent, and select picks the nth of those; for example, label
	 * "Country" with select "1" takes the first select that shares a parent with that label.
	 */
	public void select (String label, String select, String opt)
	{
		try
		{
			Select dropdown = new Select(driver.findElement(By.xpath("(//label[text()='"+label+"']/..//select)[position()="+select+"]")));
			System.out.println("-- PASS: FOUND INPUT SELECT LABEL "+label+" --"); 
			Log.info("-- PASS: FOUND INPUT SELECT LABEL "+label+" --"); 
			System.out.println("-- PASS: FOUND INPUT SELECT SELECT "+select+" --"); 
			Log.info("-- PASS: FOUND INPUT SELECT SELECT "+select+" --");  
			System.out.println("-- PASS: FOUND INPUT SELECT OPT "+opt+" --"); 
			Log.info("-- PASS: FOUND INPUT SELECT OPT "+opt+" --"); 
			// opt must equal an option's value attribute, because selectByValue does not match
			// visible text. The three PASS lines are written before this runs, so a missing option
			// still leaves them in the log ahead of the failure.
			dropdown.selectByValue(opt);
		}
		catch(Exception e)
		{
			DriverScript.bResult = false;	
			try
			{
				System.out.println("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
				Log.info("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
				System.out.println("-- TRY AGAIN: ");
				System.out.println("Label: ");
				// All three inputs are asked for again, each read as one console token.
				String label1 =  sc.next();
				System.out.println("Select: ");
				String select1 = sc.next();
				System.out.println("Otp.: ");
				String opt1 = sc.next();
				select(label1, select1, opt1);
			}
			catch(Exception e1)
			{
				System.out.println("-- ERROR: NOT FOUND --\n"+e.getStackTrace());
				Log.info("-- ERROR: NOT FOUND --\n"+e.getStackTrace());
			}
		}
	}
	
	/**
	 * Prints every body cell of the tables that have a th whose text equals header exactly.
	 */
	public void table (String header, Object row, Object col)
	{
		try
		{
			// Counts only tbody rows that contain td cells, so a header row made of th cells is
			// not counted.
			int Row_count = driver.findElements(By.xpath("//table[.//th[text()='"+header+"']]/tbody/tr[td]")).size();
			System.out.println("Number Of Rows = "+Row_count);
			Log.info("Number Of Rows = "+Row_count);
		
			// Columns are counted from th cells in header rows, so a table with 4 headers gives
			// Col_count 4. If a body row has fewer td cells than that, the lookup for a missing
			// cell throws and the catch ends the whole printout.
			int Col_count = driver.findElements(By.xpath("//table[.//th[text()='"+header+"']]//tr[th]/th")).size(); 
			System.out.println("Number Of Columns = "+Col_count); 
			Log.info("Number Of Columns = "+Col_count);
			
			
			// Cell locator pieces. For i=2, j=3 and header "Name", the joined XPath is
			// (//table[.//th[text()='Name']]/tbody/tr[td])[2]/td[3], the third cell of the second
			// data row.
			String first_part="(//table[.//th[text()='"+header+"']]/tbody/tr[td])[";
			String second_part="]/td[";
			String third_part="]";
			
			// print every cell, row by row
			for(int i=1;i<=Row_count;i++){
				for(int j=1;j<=Col_count;j++){
					String final_xpath=first_part+i+second_part+j+third_part;
					String Table_data = driver.findElement(By.xpath(final_xpath)).getText();
					System.out.print(Table_data+"  ");
					Log.info(Table_data+"  ");
				}
				// The first println ends the row that print started, and the second adds a blank
				// line between rows. Log.info writes each cell as its own entry, so the log has
				// one line per cell rather than one per row.
				System.out.println("");
				Log.info("");
				System.out.println("");
				Log.info("");
			}
		}
		catch(Exception e)
		{
			DriverScript.bResult = false;
			System.out.println("-- ERROR: NOT FOUND --\n"+e.getStackTrace());
			Log.info("-- ERROR: NOT FOUND --\n"+e.getStackTrace());
		}
	}

	/**
	 * Returns the visible text of the first element with CSS class object. On failure it recurses
	 * with a typed class name and returns that call's result, so it returns only after some lookup
	 * succeeds.
	 */
	public String getText(String object)
	{
		String text = "";
		
		try
		{
			// When the lookup throws, the class name typed at the prompt is looked up instead.
			text =  driver.findElement(By.className(object)).getText();
		}
		catch(Exception e)
		{
			DriverScript.bResult = false;						
			System.out.println("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
			Log.info("-- FAIL: NOT FOUND --\n"+e.getStackTrace());
			System.out.println("-- TRY AGAIN: ");
			// This catch has no inner handler, unlike the other prompts, so if reading the console
			// throws, the exception propagates out of getText to the caller.
			String retry = sc.next();
			text = getText(retry);
		}
		
		return text;
	}
	
		/**
		 * Looks the element up by its id and applies Action as the keywords above do. A failure
		 * only sets the flag, with no message and no retry prompt, and an unlisted action does
		 * nothing.
		 */
		public void byID(String object, String data, String Action)
		{
			try
			{
				switch(Action.toUpperCase())
				{
					case "CLICK":
						driver.findElement(By.id(object)).click();
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
					case "SETTEXT":
						driver.findElement(By.id(object)).sendKeys(data);
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
					case "GETTEXT":
						driver.findElement(By.id(object)).getText();
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
					case "ENTER":
						driver.findElement(By.id(object)).sendKeys(Keys.ENTER);
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
				}
			}
			catch(Exception e)
			{
				DriverScript.bResult = false;			
				
			}
		}
		
		/**
		 * Same flow as byID but matched on the name attribute; when several elements share that
		 * name, findElement uses the first.
		 */
		public void byName(String object, String data, String Action)
		{
			try
			{
				switch(Action.toUpperCase())
				{
					case "CLICK":
						driver.findElement(By.name(object)).click();
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
					case "SETTEXT":
						driver.findElement(By.name(object)).sendKeys(data);
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
					case "GETTEXT":
						driver.findElement(By.name(object)).getText();
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
					case "ENTER":
						driver.findElement(By.name(object)).sendKeys(Keys.ENTER);
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
				}
			}
			catch(Exception e)
			{
				DriverScript.bResult = false;			
			}
		}
		
		/**
		 * Same flow, locating the first element that carries the given CSS class.
		 */
		public void byClassName(String object, String data, String Action)
		{
			try
			{
				switch(Action.toUpperCase())
				{
					case "CLICK":
						driver.findElement(By.className(object)).click();
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
					case "SETTEXT":
						driver.findElement(By.className(object)).sendKeys(data);
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
					case "GETTEXT":
						driver.findElement(By.className(object)).getText();
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
					case "ENTER":
						driver.findElement(By.className(object)).sendKeys(Keys.ENTER);
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
				}
			}
			catch(Exception e)
			{
				DriverScript.bResult = false;			
			}
		}
		
		/**
		 * Same flow by tag name, so object "input" acts on the first input element of the page.
		 */
		public void byTagName(String object, String data, String Action)
		{
			try
			{
				switch(Action.toUpperCase())
				{
					case "CLICK":
						driver.findElement(By.tagName(object)).click();
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
					case "SETTEXT":
						driver.findElement(By.tagName(object)).sendKeys(data);
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
					case "GETTEXT":
						driver.findElement(By.tagName(object)).getText();
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
					case "ENTER":
						driver.findElement(By.tagName(object)).sendKeys(Keys.ENTER);
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
				}
			}
			catch(Exception e)
			{
				DriverScript.bResult = false;			
			}
		}
		
		/**
		 * Same flow, but object is a complete XPath used exactly as given rather than built from a
		 * position.
		 */
		public void byXpath(String object, String data, String Action)
		{
			try
			{
				switch(Action.toUpperCase())
				{
					case "CLICK":
						driver.findElement(By.xpath(object)).click();
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
					case "SETTEXT":
						driver.findElement(By.xpath(object)).sendKeys(data);
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
					case "GETTEXT":
						driver.findElement(By.xpath(object)).getText();
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
					case "ENTER":
						driver.findElement(By.xpath(object)).sendKeys(Keys.ENTER);
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
				}
			}
			catch(Exception e)
			{
				DriverScript.bResult = false;			
			}
		}
		
		/**
		 * Same flow over date inputs picked by 1-based position. SETTEXT sends data as typed
		 * keystrokes rather than setting the field's value directly.
		 */
		public void date (String object, String data, String Action) 
		{
			try
			{
				switch(Action.toUpperCase())
				{
					case "CLICK":
						driver.findElement(By.xpath("(//input[@type='date'])[position()="+object+"]")).click();
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
					case "SETTEXT":
						driver.findElement(By.xpath("(//input[@type='date'])[position()="+object+"]")).sendKeys(data);
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
					case "GETTEXT":
						driver.findElement(By.xpath("(//input[@type='date'])[position()="+object+"]")).getText();
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
					case "ENTER":
						driver.findElement(By.xpath("(//input[@type='date'])[position()="+object+"]")).sendKeys(Keys.ENTER);
						System.out.println("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						Log.info("-- PASS: FOUND INPUT TEXT TYPE # "+object+" --");
						break;
				}
			}
			catch(Exception e)
			{
				DriverScript.bResult = false;			
			}
		}
		
}
