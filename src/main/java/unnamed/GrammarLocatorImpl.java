package unnamed;

import static io.noties.prism4j.Prism4j.pattern;
import static io.noties.prism4j.Prism4j.token;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import io.noties.prism4j.GrammarLocator;
import io.noties.prism4j.Prism4j;

/**
 * Grammars for the code blocks of markdown chat messages. One C-like grammar (comments, strings,
 * keywords, numbers, operators) serves every language listed in {@link #languages()}; other
 * languages get none, so their code is shown unhighlighted.
 */
public final class GrammarLocatorImpl implements GrammarLocator {

    /**
     * Lookup is case-sensitive, so fence names must match these entries exactly.
     */
    private static final Set<String> LANGUAGES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "clike", "c", "cpp", "csharp", "java", "kotlin", "javascript", "js", "typescript", "go",
            "swift", "scala", "dart", "php", "python", "sql", "json")));

    @Nullable
    private Prism4j.Grammar clike;

    @Nullable
    @Override
    public Prism4j.Grammar grammar(@NonNull Prism4j prism4j, @NonNull String language) {
        if (!LANGUAGES.contains(language)) {
            return null;
        }
        // Built lazily on first use, then one grammar instance serves every listed language.
        if (clike == null) {
            clike = createClike();
        }
        return clike;
    }

    @NonNull
    @Override
    public Set<String> languages() {
        return LANGUAGES;
    }

    private static Prism4j.Grammar createClike() {
        // Earlier tokens claim text first, so comments and strings come before keywords and a
        // keyword inside them stays plain. Line comments skip a "//" after a colon, so a url is
        // not a comment. A "#" starts a comment only at line start or after whitespace. The
        // lookbehind flag keeps the leading character out of the match. The function token is a
        // name directly followed by "(".
        return Prism4j.grammar("clike",
                token("comment",
                        pattern(Pattern.compile("(^|[^\\\\])\\/\\*[\\s\\S]*?(?:\\*\\/|$)"), true),
                        pattern(Pattern.compile("(^|[^\\\\:])\\/\\/.*"), true, true),
                        pattern(Pattern.compile("(^|\\s)#.*"), true)),
                token("string",
                        pattern(Pattern.compile("([\"'`])(?:\\\\(?:\\r\\n|[\\s\\S])|(?!\\1)[^\\\\\\r\\n])*\\1"), false, true)),
                token("keyword",
                        pattern(Pattern.compile("\\b(?:if|else|elif|while|do|for|in|return|break|continue|switch|case|default|"
                                + "try|catch|finally|throw|throws|new|class|interface|struct|enum|object|extends|implements|"
                                + "import|package|from|public|private|protected|internal|static|final|const|let|var|val|fun|"
                                + "func|function|def|void|this|self|super|null|nil|None|instanceof|async|await|select|where)\\b"))),
                token("boolean", pattern(Pattern.compile("\\b(?:true|false|True|False)\\b"))),
                token("function", pattern(Pattern.compile("[a-z0-9_]+(?=\\()", Pattern.CASE_INSENSITIVE))),
                token("number", pattern(Pattern.compile("\\b0x[\\da-f]+\\b|(?:\\b\\d+\\.?\\d*|\\B\\.\\d+)(?:e[+-]?\\d+)?",
                        Pattern.CASE_INSENSITIVE))),
                token("operator", pattern(Pattern.compile("--?|\\+\\+?|!=?=?|<=?|>=?|==?=?|&&?|\\|\\|?|\\?|\\*|\\/|~|\\^|%"))),
                token("punctuation", pattern(Pattern.compile("[{}\\[\\];(),.:]")))
        );
    }
}
