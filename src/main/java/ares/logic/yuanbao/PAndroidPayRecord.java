/*
 * Keeps a running total of test charge amounts per user id in a Properties object and rewrites it
 * to properties/AndroidPay.properties on every record. The static block loads the file only when
 * the config manager supplied no AndroidPay properties, and creates an empty file if none exists.
 * mutex serializes loading, updating and saving.
 */
package ares.logic.yuanbao;

import ares.logic.main.ConfigManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import xdb.Procedure;

/**
 * Android测试充值用的Procedure
 */
public class PAndroidPayRecord extends Procedure
{

	private int userId;

	private int cash;

	private static Properties prop = ConfigManager.getInstance().getPropConf("AndroidPay");

	private static Object mutex = new Object();

	static
	{
		InputStream fis = null;
		try
		{
			synchronized (mutex)
			{

				if (prop == null)
				{
					File dir = new File("properties");

					File file = new File(dir, "AndroidPay.properties");
					if (!file.exists())
					{
						// Creating the file first lets the following load read an empty file
						// rather than fail.
						file.createNewFile();
					}
					prop = new Properties();

					fis = new FileInputStream(new File("properties/AndroidPay.properties"));
					prop.load(fis);

				}
			}

		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			if (null != fis)
			{
				try
				{
					fis.close();
				} catch (IOException e)
				{
				}
			}
		}
	}

	public PAndroidPayRecord(int userId, int cash)
	{
		super();
		this.userId = userId;
		this.cash = cash;
	}

	@Override
	protected boolean process() throws Exception
	{
		FileOutputStream stm = null;
		try
		{
			synchronized (mutex)
			{
				String recordCash = prop.getProperty(Integer.toString(userId));
				if (recordCash == null)
				{
					prop.setProperty(Integer.toString(userId), Integer.toString(this.cash));
				}
				else
				{
					// Adds to the stored total; for example a stored 60 and a cash of 30 store 90.
					int currentCash = Integer.parseInt(recordCash) + cash;
					prop.setProperty(Integer.toString(userId), Integer.toString(currentCash));
				}
				// The whole property set is rewritten each time, not just this user's entry.
				stm = new FileOutputStream(new File("properties/AndroidPay.properties"));
				prop.store(stm, "Android Charge Test");
			}

		} catch (Exception e)
		{
			// Errors are printed, and the procedure still returns true.
			e.printStackTrace();
		} finally
		{
			if (null != stm)
			{
				try
				{
					stm.close();
				} catch (IOException e)
				{
				}
			}
		}
		return true;
	}
}
