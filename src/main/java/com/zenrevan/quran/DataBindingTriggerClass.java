package com.zenrevan.quran;

/**
 * Class used by data binder to find app classes.
 */
public class DataBindingTriggerClass
{
}
