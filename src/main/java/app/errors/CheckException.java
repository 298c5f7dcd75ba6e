package app.errors;

public class CheckException extends RuntimeException
{

}
