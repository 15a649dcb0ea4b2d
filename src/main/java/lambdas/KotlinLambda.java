package lambdas;

/**
 * Base of the compiled lambdas: holds how many arguments the lambda takes.
 */
public abstract class KotlinLambda {
    public final int arity;

    public KotlinLambda(int arity) {
        this.arity = arity;
    }
}
